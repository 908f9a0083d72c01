/*
 * Holds an employee ID, station and name as observable strings, each starting empty, for
 * data-bound views.
 */
package com.obnotix.model;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class AboutViewModel extends ViewModel {

    public ObservableField<String> employeeId = new ObservableField<>("");
    public ObservableField<String> station = new ObservableField<>("");
    public ObservableField<String> employeeName = new ObservableField<>("");
}
