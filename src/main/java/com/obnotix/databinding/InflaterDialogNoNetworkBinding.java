/*
 * Gives typed access to the views of the inflater_dialog_no_network layout: a card and two text
 * views, each held in a final field set once in the constructor. The four inflate overloads narrow
 * down to DataBindingUtil.inflate with that layout id. The two bind overloads narrow down to the
 * ViewDataBinding lookup for the same id. Missing components are replaced by DataBindingUtil's
 * default, which may be null.
 */
package com.obnotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnotix.R;

public abstract class InflaterDialogNoNetworkBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected InflaterDialogNoNetworkBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, AppCompatTextView tvMessage,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Passing a root with attachToRoot false still lets the inflater use root to build layout params
   * for the new view, without adding the view to root.
   */
  @NonNull
  public static InflaterDialogNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InflaterDialogNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<InflaterDialogNoNetworkBinding>inflate(inflater, R.layout.inflater_dialog_no_network, root, attachToRoot, component);
  }

  @NonNull
  public static InflaterDialogNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The null root and false flag give a detached view, which the caller must add to a parent or
   * use as dialog content itself.
   */
  @NonNull
  public static InflaterDialogNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<InflaterDialogNoNetworkBinding>inflate(inflater, R.layout.inflater_dialog_no_network, null, false, component);
  }

  public static InflaterDialogNoNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when the view was inflated some other way. The view has to be the root of this same
   * layout, or the lookup cannot produce this binding type.
   */
  public static InflaterDialogNoNetworkBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (InflaterDialogNoNetworkBinding)bind(component, view, R.layout.inflater_dialog_no_network);
  }
}
