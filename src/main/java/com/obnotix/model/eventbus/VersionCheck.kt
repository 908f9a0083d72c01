/*
 * Wraps a constructor-set version flag with a message and request code that default to empty and
 * 0.
 */
package com.obnotix.model.eventbus

class VersionCheck(version : Boolean)  {

    var newVersionAvailable : Boolean = false
    var maessage : String = ""
    var wsRequestcode = 0

    init {
        newVersionAvailable = version
    }

}
