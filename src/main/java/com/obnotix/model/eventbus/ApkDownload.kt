/*
 * Holds a constructor-set download flag, plus a message and path that start empty.
 */
package com.obnotix.model.eventbus

class ApkDownload(apkDown: Boolean) {

    var apkDownloaded = false
    var maessage: String = ""
    var path = ""


    init {
        apkDownloaded = apkDown
    }
}
