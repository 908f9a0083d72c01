package com.obnotix.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The result of verifying an employee badge. Non-null defaults mean a key missing from the JSON
 * leaves zero, false or an empty string rather than null.
 */
class VerifyEmployeeBadge {

    @SerializedName("ErrorCode")
    @Expose
    var errorCode: Int = 0

    @SerializedName("HasErrors")
    @Expose
    var hasErrors: Boolean = false

    @SerializedName("ErrorMessage")
    @Expose
    var errorMessage: String = ""

    @SerializedName("EmployeeName")
    @Expose
    var employeeName: String = ""

    /**
     * Sent as the employee parameter of the ticketing requests.
     */
    @SerializedName("EmployeeNumber")
    @Expose
    var employeeNumber: String = ""

}
