/*
 * Like WSListener, but each callback also carries an extra obj value alongside the request code.
 */
package com.obnotix.common.wsutils

import com.obnotix.common.wsutils.parser.ResponseData

interface WSListenerObj {
  fun onSuccess(response: ResponseData, requestCode: Int, obj: Any, param: Map<String, String>)
  fun onFailed(requestCode: Int, obj: Any, param: Map<String, String>)
  fun retryApiCall(requestCode: Int, obj: Any)
}
