/*
 * Wraps a constructor-set connection flag with a message and request code that default to empty
 * and 0.
 */
package com.obnotix.model.eventbus

class NetworkConnection(networkConnection : Boolean)  {

    var isConnected : Boolean = false
    var maessage : String = ""
    var wsRequestcode = 0

    init {
        isConnected = networkConnection
    }

}
