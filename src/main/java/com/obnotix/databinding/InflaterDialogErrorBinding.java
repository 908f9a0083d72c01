/*
 * Typed binding for the inflater_dialog_error layout, which shows its message in a WebView under a
 * title with one button. The constructor fixes the final view references once, the inflate
 * overloads create the views and the bind overloads attach to an existing view tree. Each overload
 * without a DataBindingComponent forwards to its counterpart with DataBindingUtil's default
 * component.
 */
package com.obnotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnotix.R;

public abstract class InflaterDialogErrorBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlbutton;

  @NonNull
  public final AppCompatTextView tvButton;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The message is shown in a WebView rather than a text view.
   */
  @NonNull
  public final WebView wvMsg;

  /**
   * Keeps the views passed in as final references that never change after construction.
   */
  protected InflaterDialogErrorBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, LinearLayout llBottom, RelativeLayout rlbutton,
      AppCompatTextView tvButton, AppCompatTextView tvTitle, WebView wvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.llBottom = llBottom;
    this.rlbutton = rlbutton;
    this.tvButton = tvButton;
    this.tvTitle = tvTitle;
    this.wvMsg = wvMsg;
  }

  @NonNull
  public static InflaterDialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates into root; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static InflaterDialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<InflaterDialogErrorBinding>inflate(inflater, R.layout.inflater_dialog_error, root, attachToRoot, component);
  }

  @NonNull
  public static InflaterDialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view.
   */
  @NonNull
  public static InflaterDialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<InflaterDialogErrorBinding>inflate(inflater, R.layout.inflater_dialog_error, null, false, component);
  }

  public static InflaterDialogErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view inflated from inflater_dialog_error; the cast assumes the view came from that
   * layout.
   */
  public static InflaterDialogErrorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (InflaterDialogErrorBinding)bind(component, view, R.layout.inflater_dialog_error);
  }
}
