/*
 * Holds typed references to five views of the ticketing add-button layout, namely a button row, a
 * container and three text views, plus static factories that inflate or attach the binding for
 * R.layout.layout_ticketing_add_btn. No bindable variable is declared, so the class offers view
 * access only and no data is pushed into the views.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnotix.R;

public abstract class LayoutTicketingAddBtnBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAddButtons;

  @NonNull
  public final RelativeLayout rlBtnAdd;

  @NonNull
  public final AppCompatTextView tvAddCard;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvExhaustCard;

  protected LayoutTicketingAddBtnBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAddButtons, RelativeLayout rlBtnAdd,
      AppCompatTextView tvAddCard, AppCompatTextView tvCancel, AppCompatTextView tvExhaustCard) {
    // The base receives the root and the local field count; the five views are kept as final
    // fields for direct access.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddButtons = llAddButtons;
    this.rlBtnAdd = rlBtnAdd;
    this.tvAddCard = tvAddCard;
    this.tvCancel = tvCancel;
    this.tvExhaustCard = tvExhaustCard;
  }

  @NonNull
  public static LayoutTicketingAddBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This adds DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTicketingAddBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the inflated root is added to the given parent; the parent's
    // layout params apply either way when a parent is given.
    return DataBindingUtil.<LayoutTicketingAddBtnBinding>inflate(inflater, R.layout.layout_ticketing_add_btn, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTicketingAddBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTicketingAddBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and no attachment, the caller must add the returned root to a container.
    return DataBindingUtil.<LayoutTicketingAddBtnBinding>inflate(inflater, R.layout.layout_ticketing_add_btn, null, false, component);
  }

  public static LayoutTicketingAddBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTicketingAddBtnBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of layout_ticketing_add_btn, or the cast to this type does not
    // hold.
    return (LayoutTicketingAddBtnBinding)bind(component, view, R.layout.layout_ticketing_add_btn);
  }
}
