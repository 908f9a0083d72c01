/*
 * Holds typed references to the ticketing cancel layout's icon, container, two text views and a
 * WebView for an error message, plus a bindable TicketingViewModel and static factories for
 * R.layout.layout_ticketing_cancel. setViewModel is abstract and left to the concrete subclass;
 * getViewModel returns the last stored model. The overloads without a component use
 * DataBindingUtil's default component, and the overloads without a parent inflate unattached.
 */
package com.obnotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnotix.R;
import com.obnotix.model.TicketingViewModel;

public abstract class LayoutTicketingCancelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvErrorMessageText;

  @NonNull
  public final WebView wvErrorMessage;

  /**
   * This is null until setViewModel runs; the subclass writes it and schedules a rebind.
   */
  @Bindable
  protected TicketingViewModel mViewModel;

  protected LayoutTicketingCancelBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivCancel, LinearLayout llCancel,
      AppCompatTextView tvCancel, AppCompatTextView tvErrorMessageText, WebView wvErrorMessage) {
    // The local field count goes to the base unchanged; the five views are kept as final fields
    // for callers to use directly.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.llCancel = llCancel;
    this.tvCancel = tvCancel;
    this.tvErrorMessageText = tvErrorMessageText;
    this.wvErrorMessage = wvErrorMessage;
  }

  /**
   * Implementations must store the model in mViewModel so that getViewModel sees it.
   */
  public abstract void setViewModel(@Nullable TicketingViewModel viewModel);

  @Nullable
  public TicketingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTicketingCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This adds DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTicketingCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutTicketingCancelBinding>inflate(inflater, R.layout.layout_ticketing_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTicketingCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTicketingCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and no attachment, the caller must add the returned root to a container.
    return DataBindingUtil.<LayoutTicketingCancelBinding>inflate(inflater, R.layout.layout_ticketing_cancel, null, false, component);
  }

  public static LayoutTicketingCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTicketingCancelBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of layout_ticketing_cancel, or the cast to this binding type does
    // not hold.
    return (LayoutTicketingCancelBinding)bind(component, view, R.layout.layout_ticketing_cancel);
  }
}
