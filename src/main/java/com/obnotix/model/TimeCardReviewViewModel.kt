/*
 * Holds the employee ID and name for a time-card review; clearFields empties both.
 */
package com.obnotix.model

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class TimeCardReviewViewModel : ViewModel() {
    var employeeId = ObservableField<String>("")
    var employeeName = ObservableField<String>("")

    fun clearFields() {
        employeeId.set("")
        employeeName.set("")
    }
}
