/*
 * Callback for a request: success with ResponseData, failure, or retry, each keyed by request
 * code.
 */
package com.obnotix.common.wsutils

import com.obnotix.common.wsutils.parser.ResponseData

interface WSListener {
    fun onSuccess(response: ResponseData, requestCode: Int, param: Map<String, String>)
    fun onFailed(requestCode: Int, param: Map<String, String>)
    fun retryApiCall(requestCode: Int)
}
