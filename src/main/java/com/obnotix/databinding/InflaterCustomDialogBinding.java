/*
 * Gives typed access to the inflater_custom_dialog layout, which exposes no view fields. The
 * inflate overloads build a new view tree and the bind overloads attach to one already inflated,
 * and each overload without a DataBindingComponent passes DataBindingUtil's default component.
 */
package com.obnotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnotix.R;

public abstract class InflaterCustomDialogBinding extends ViewDataBinding {
  @NonNull
  public static InflaterCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the work for the root-taking overloads; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static InflaterCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<InflaterCustomDialogBinding>inflate(inflater, R.layout.inflater_custom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static InflaterCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static InflaterCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<InflaterCustomDialogBinding>inflate(inflater, R.layout.inflater_custom_dialog, null, false, component);
  }

  public static InflaterCustomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from inflater_custom_dialog; the cast assumes the view came
   * from that layout.
   */
  public static InflaterCustomDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (InflaterCustomDialogBinding)bind(component, view, R.layout.inflater_custom_dialog);
  }

  /**
   * Passes on the number of observable slots the binding tracks.
   */
  protected InflaterCustomDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
