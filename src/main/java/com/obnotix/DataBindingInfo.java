/*
 * Empty class declaring no fields, methods or behavior of its own.
 */
package com.obnotix;

public class DataBindingInfo {
}
