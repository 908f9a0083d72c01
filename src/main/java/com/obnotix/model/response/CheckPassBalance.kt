/*
 * Gson model for a pass-balance reply, where each JSON key maps through @SerializedName to a
 * nullable property, so any key missing from the reply leaves its property null. It carries error
 * fields, the pass number and display text, ticket and ride counts as Ints, and special names and
 * expiry dates kept as raw strings with no date parsing.
 */
package com.obnotix.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CheckPassBalance {

    @SerializedName("BalanceDisplay")
    @Expose
    var balanceDisplay: String? = null

    /**
     * Nullable Int, so a missing code (null) must be told apart from a code of 0.
     */
    @SerializedName("ErrorCode")
    @Expose
    var errorCode: Int? = null

    @SerializedName("ErrorMessage")
    @Expose
    var errorMessage: String? = null

    @SerializedName("HasErrors")
    @Expose
    var hasErrors: Boolean? = null

    @SerializedName("PassNumber")
    @Expose
    var passNumber: String? = null

    @SerializedName("RegularTickets")
    @Expose
    var regularTickets: Int? = null

    @SerializedName("SpecialConcessionTickets")
    @Expose
    var specialConcessionTickets: Int? = null

    @SerializedName("SpecialConcessionsExpireDate")
    @Expose
    var specialConcessionsExpireDate: String? = null

    @SerializedName("SpecialExpirationDate")
    @Expose
    var specialExpirationDate: String? = null

    @SerializedName("SpecialGameTickets")
    @Expose
    var specialGameTickets: Int? = null

    @SerializedName("SpecialGamesExpireDate")
    @Expose
    var specialGamesExpireDate: String? = null

    @SerializedName("SpecialName")
    @Expose
    var specialName: String? = null

    /**
     * Boolean? has three states here: true, false, or null when the key is absent.
     */
    @SerializedName("IsSpecial")
    @Expose
    var isSpecial: Boolean? = null

    @SerializedName("SpecialRides")
    @Expose
    var specialRides: Int? = null

    @SerializedName("SpecialRidesExpireDate")
    @Expose
    var specialRidesExpireDate: String? = null

}
