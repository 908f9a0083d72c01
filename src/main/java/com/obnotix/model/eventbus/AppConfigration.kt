/*
 * Wraps a constructor-set load flag with a message, request code and error flag that default to
 * empty, 0 and false.
 */
package com.obnotix.model.eventbus

class AppConfigration(config : Boolean)  {

    var isConfigrationLoad : Boolean = false
    var maessage : String = ""
    var wsRequestcode = 0
    var errorLoading = false

    init {
        isConfigrationLoad = config
    }

}
