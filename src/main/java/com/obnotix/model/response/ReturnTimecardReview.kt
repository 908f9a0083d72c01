/*
 * Holds a timecard review record that Gson parses from JSON: clock start, end and direction,
 * employee, station, work code, an error flag with code and message, and an HTML display string.
 */
package com.obnotix.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReturnTimecardReview {
    @SerializedName("ClockDirection")
    @Expose
    var clockDirection: String? = null
    @SerializedName("ClockEnd")
    @Expose
    var clockEnd: String? = null
    @SerializedName("ClockStart")
    @Expose
    var clockStart: String? = null
    @SerializedName("EmployeeID")
    @Expose
    var employeeID: String? = null
    @SerializedName("EmployeeName")
    @Expose
    var employeeName: String? = null
    @SerializedName("ErrorCode")
    @Expose
    var errorCode: Int = 0
    @SerializedName("HasErrors")
    @Expose
    var hasErrors: Boolean = false
    @SerializedName("StationID")
    @Expose
    var stationID: String? = null
    @SerializedName("StationName")
    @Expose
    var stationName: String? = null
    @SerializedName("WorkCode")
    @Expose
    var workCode: String? = null
    @SerializedName("WorkCodeDescription")
    @Expose
    var workCodeDescription: String? = null
    /**
     * Unlike the nullable text fields above, these two start as empty strings, so an omitted key
     * leaves them non-null.
     */
    @SerializedName("ErrorMessage")
    @Expose
    var errorMessage: String = ""
    @SerializedName("HTMLDisplayString")
    @Expose
    var htmlDisplayString: String = ""

    var isHtmlView: Boolean = true

}
