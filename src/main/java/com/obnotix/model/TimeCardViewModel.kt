/*
 * Holds six observable string fields for a time-card form, each starting empty, so data-bound
 * views can read and write them; clearFields resets them all in one call.
 */
package com.obnotix.model

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class TimeCardViewModel : ViewModel() {
    var employeeId: ObservableField<String> = ObservableField("")
    var station: ObservableField<String> = ObservableField("")
    var employeeName: ObservableField<String> = ObservableField("")
    var stationName: ObservableField<String> = ObservableField("")
    var workCode: ObservableField<String> = ObservableField("")
    var workCodeDes: ObservableField<String> = ObservableField("")


    /**
     * Sets every field back to the empty string, and each set notifies any bound view.
     */
    fun clearFields(){
        employeeId.set("")
        station.set("")
        employeeName.set("")
        stationName.set("")
        workCode.set("")
        workCodeDes.set("")
    }

}
