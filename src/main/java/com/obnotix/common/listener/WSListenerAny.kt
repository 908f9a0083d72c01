package com.obnotix.common.listener

/**
 * Callback for WSRequest.sendRequestAny: like WSListener, but the response is the raw body text.
 * requestCode holds a WSUtils.ApiRequestCode value.
 */
interface WSListenerAny {
    fun onSuccess(response: String, requestCode: Int, param: Map<String, String>)
    fun onFailed(requestCode: Int, param: Map<String, String>)
}
