/*
 * Holds a work-code lookup result that Gson fills from JSON; each field binds to the key in its
 * @SerializedName, and a key missing from the JSON leaves that field at its initial value.
 */
package com.obnotix.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReturnTCWorkCode {

    @SerializedName("ErrorCode")
    @Expose
    var errorCode: Int = 0

    @SerializedName("HasErrors")
    @Expose
    var hasErrors: Boolean = false

    @SerializedName("RequiresStation")
    @Expose
    var requiresStation: Boolean = false

    @SerializedName("ErrorMessage")
    @Expose
    var errorMessage: String = ""

    @SerializedName("WorkCodeDescription")
    @Expose
    var workCodeDescription: String = ""

    @SerializedName("WorkCodeID")
    @Expose
    var workCodeID: String = ""

}
