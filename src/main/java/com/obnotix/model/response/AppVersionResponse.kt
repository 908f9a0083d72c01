/*
 * Gson model with one string read from the key ReturnReqAppVersionJSONResult; it stays null when
 * that key is absent.
 */
package com.obnotix.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppVersionResponse {

    @SerializedName("ReturnReqAppVersionJSONResult")
    @Expose
    var returnReqAppVersionJSONResult: String? = null

}
