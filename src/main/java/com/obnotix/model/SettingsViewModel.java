/*
 * Holds one observable web URL string, starting empty, for data binding.
 */
package com.obnotix.model;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class SettingsViewModel extends ViewModel {
    public ObservableField<String> webUrl = new ObservableField<>("");
}
