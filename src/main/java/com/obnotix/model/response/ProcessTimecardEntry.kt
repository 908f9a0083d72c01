/*
 * Gson model for a time-card entry reply in which every field starts with a default of 0, false or
 * the empty string, and a field keeps that default when its key is missing from the reply.
 */
package com.obnotix.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProcessTimecardEntry {

    @SerializedName("ErrorCode")
    @Expose
    var errorCode: Int = 0

    @SerializedName("HasErrors")
    @Expose
    var hasErrors: Boolean = false

    @SerializedName("ErrorMessage")
    @Expose
    var errorMessage: String = ""

    /**
     * Kept as the raw string from the reply, because nothing in this class parses dates.
     */
    @SerializedName("ClockDateTime")
    @Expose
    var clockDateTime: String = ""

    @SerializedName("ClockDirection")
    @Expose
    var clockDirection: String = ""

    @SerializedName("EmployeeID")
    @Expose
    var employeeID: String = ""

    @SerializedName("ResultDisplay")
    @Expose
    var resultDisplay: String = ""

    @SerializedName("StationID")
    @Expose
    var stationID: String = ""

    @SerializedName("WorkCode")
    @Expose
    var workCode: String = ""

}
