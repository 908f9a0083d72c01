/*
 * Holds a login name and an IP string as observable fields, both starting empty, for data-bound
 * views.
 */
package com.obnotix.model;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class FooterModel extends ViewModel {
    public ObservableField<String> tvLoginName = new ObservableField<>("");
    public ObservableField<String> tvIp= new ObservableField<>("");
}
