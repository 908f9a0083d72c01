/*
 * Gson model for an app configuration reply: the error fields default to 0, false and empty, while
 * every Allow and Require flag defaults to true, so any flag key missing from the reply stays
 * true.
 */
package com.obnotix.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReturnAppConfiguration {

    @SerializedName("ErrorCode")
    @Expose
    var errorCode: Int = 0

    /**
     * Defaults to false, so a reply without HasErrors leaves this flag false.
     */
    @SerializedName("HasErrors")
    @Expose
    var hasErrors: Boolean = false

    @SerializedName("ErrorMessage")
    @Expose
    var errorMessage: String = ""

    @SerializedName("AllowCrediting")
    @Expose
    var allowCrediting: Boolean = true

    @SerializedName("AllowExhaust")
    @Expose
    var allowExhaust: Boolean = true

    @SerializedName("AllowKeyEntryLogin")
    @Expose
    var allowKeyEntryLogin: Boolean = true

    @SerializedName("AllowKeyEntryTicketing")
    @Expose
    var allowKeyEntryTicketing: Boolean = true

    @SerializedName("AllowKeyEntryTimecard")
    @Expose
    var allowKeyEntryTimecard: Boolean = true

    @SerializedName("AllowMultiRider")
    @Expose
    var allowMultiRider: Boolean = true

    @SerializedName("AllowMultiRiderExhaust")
    @Expose
    var allowMultiRiderExhaust: Boolean = true

    @SerializedName("AllowTimecard")
    @Expose
    var allowTimecard: Boolean = true

    @SerializedName("AllowTimecardReview")
    @Expose
    var allowTimecardReview: Boolean = true

    /**
     * Like the Allow flags, this starts true, so a reply without this key leaves the requirement
     * on.
     */
    @SerializedName("RequireLoginForTimecard")
    @Expose
    var requireLoginForTimecard: Boolean = true

    /**
     * Also starts true, so it stays on unless the reply sends false.
     */
    @SerializedName("RequireLoginForTimecardReview")
    @Expose
    var requireLoginForTimecardReview: Boolean = true

}
