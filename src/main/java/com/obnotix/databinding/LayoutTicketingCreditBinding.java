/*
 * Declares the abstract binding for layout_ticketing_credit, which holds the root LinearLayout and
 * a TicketingViewModel variable. Its static inflate and bind methods build a binding through
 * DataBindingUtil for that layout id. The overloads without a component pass the default
 * component, so every path ends in the overloads that take one. Subclasses decide in setViewModel
 * what storing a model does, and getViewModel returns the stored model.
 */
package com.obnotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnotix.R;
import com.obnotix.model.TicketingViewModel;

/**
 * Holds the credit container and a TicketingViewModel variable. The activity shows and hides the
 * container itself.
 */
public abstract class LayoutTicketingCreditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCreditTx;

  /**
   * Written by the subclass's setViewModel and null until a model is set.
   */
  @Bindable
  protected TicketingViewModel mViewModel;

  protected LayoutTicketingCreditBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCreditTx) {
    // _localFieldCount is the number of observable fields the subclass tracks; the concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCreditTx = llCreditTx;
  }

  public abstract void setViewModel(@Nullable TicketingViewModel viewModel);

  @Nullable
  public TicketingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTicketingCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTicketingCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, the parent only supplies layout params and the inflated view is not
    // added to it.
    return DataBindingUtil.<LayoutTicketingCreditBinding>inflate(inflater, R.layout.layout_ticketing_credit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTicketingCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTicketingCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the layout_ attributes on the layout's root are not turned into layout
    // params.
    return DataBindingUtil.<LayoutTicketingCreditBinding>inflate(inflater, R.layout.layout_ticketing_credit, null, false, component);
  }

  public static LayoutTicketingCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTicketingCreditBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast only holds when the view is the root of a layout_ticketing_credit layout.
    return (LayoutTicketingCreditBinding)bind(component, view, R.layout.layout_ticketing_credit);
  }
}
