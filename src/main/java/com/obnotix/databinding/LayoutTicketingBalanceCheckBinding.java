/*
 * Holds typed references to the balance-check layout's icon, container and text view, plus a
 * bindable TicketingViewModel and static factories for R.layout.layout_ticketing_balance_check.
 * The view model is set through the abstract setViewModel, which a concrete subclass implements;
 * getViewModel returns whatever was last stored. The inflate overloads without a component use
 * DataBindingUtil's default component.
 */
package com.obnotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class LayoutTicketingBalanceCheckBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBalanceCheck;

  @NonNull
  public final LinearLayout llBalanceCheck;

  @NonNull
  public final AppCompatTextView tvBalanceCheck;

  /**
   * This stays null until setViewModel is called, so getViewModel may return null.
   */
  @Bindable
  protected TicketingViewModel mViewModel;

  protected LayoutTicketingBalanceCheckBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBalanceCheck, LinearLayout llBalanceCheck,
      AppCompatTextView tvBalanceCheck) {
    // _localFieldCount is passed through so the base can reserve slots for any observable fields
    // the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBalanceCheck = ivBalanceCheck;
    this.llBalanceCheck = llBalanceCheck;
    this.tvBalanceCheck = tvBalanceCheck;
  }

  /**
   * Implementations store the model here and schedule a rebind of the views.
   */
  public abstract void setViewModel(@Nullable TicketingViewModel viewModel);

  @Nullable
  public TicketingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTicketingBalanceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This only adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTicketingBalanceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutTicketingBalanceCheckBinding>inflate(inflater, R.layout.layout_ticketing_balance_check, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTicketingBalanceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTicketingBalanceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and attachToRoot false return an unattached root that the caller must place
    // itself.
    return DataBindingUtil.<LayoutTicketingBalanceCheckBinding>inflate(inflater, R.layout.layout_ticketing_balance_check, null, false, component);
  }

  public static LayoutTicketingBalanceCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTicketingBalanceCheckBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of layout_ticketing_balance_check for the cast to hold.
    return (LayoutTicketingBalanceCheckBinding)bind(component, view, R.layout.layout_ticketing_balance_check);
  }
}
