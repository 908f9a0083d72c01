/*
 * Marker annotation, without members, placed on the network-call methods here.
 */
package com.obnotix.common.wsutils

annotation class ApiCall
