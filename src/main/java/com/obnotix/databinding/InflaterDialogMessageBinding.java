/*
 * Gives typed access to the views of the inflater_dialog_message layout: a card, two containers
 * and three text views, each held in a final field. Each inflate overload ends in
 * DataBindingUtil.inflate with that one layout id. Each bind overload ends in the ViewDataBinding
 * lookup for the same id. Overloads that take no component fill in DataBindingUtil's default one.
 * The class is abstract, so every object handed back is an instance of a concrete subclass.
 */
package com.obnotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class InflaterDialogMessageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlbutton;

  @NonNull
  public final AppCompatTextView tvButton;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores each view once, so the fields never change after construction. The first three
   * arguments go unchanged to ViewDataBinding.
   */
  protected InflaterDialogMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout llBottom, RelativeLayout rlbutton, AppCompatTextView tvButton,
      AppCompatTextView tvMessage, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.llBottom = llBottom;
    this.rlbutton = rlbutton;
    this.tvButton = tvButton;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * DataBindingUtil's default component is null unless the app has set one, so null is a normal
   * value here.
   */
  @NonNull
  public static InflaterDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InflaterDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root may be null only when attachToRoot is false. The result has this type only while the
    // layout's root maps to this binding class.
    return DataBindingUtil.<InflaterDialogMessageBinding>inflate(inflater, R.layout.inflater_dialog_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the new root gets no layout params from a
   * container until the caller adds it to one.
   */
  @NonNull
  public static InflaterDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InflaterDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<InflaterDialogMessageBinding>inflate(inflater, R.layout.inflater_dialog_message, null, false, component);
  }

  /**
   * The view must be the root of an inflated inflater_dialog_message layout. The binding found for
   * it is cast to this type.
   */
  public static InflaterDialogMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static InflaterDialogMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (InflaterDialogMessageBinding)bind(component, view, R.layout.inflater_dialog_message);
  }
}
