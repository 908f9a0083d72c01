/*
 * Gives typed access to layout_ticketing_pass, whose only mapped view is its root llPass, and
 * holds a TicketingViewModel slot. The inflate overloads end in DataBindingUtil.inflate and the
 * bind overloads in ViewDataBinding.bind, all with R.layout.layout_ticketing_paas. The shorter
 * overloads supply the default binding component. The subclass passes the root view to the
 * constructor, which fixes it for the binding's life.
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
 * Holds the pass (accepted) container and a TicketingViewModel variable. The activity shows and
 * hides the container itself.
 */
public abstract class LayoutTicketingPaasBinding extends ViewDataBinding {
  /**
   * The root of the layout, so toggling its visibility shows or hides the whole pass layout.
   */
  @NonNull
  public final LinearLayout llPass;

  @Bindable
  protected TicketingViewModel mViewModel;

  /**
   * The shown subclass passes 0 for _localFieldCount, since it watches no observables.
   */
  protected LayoutTicketingPaasBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPass = llPass;
  }

  public abstract void setViewModel(@Nullable TicketingViewModel viewModel);

  @Nullable
  public TicketingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTicketingPaasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTicketingPaasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Returns a binding for a freshly inflated layout; attachToRoot decides whether that layout's
    // root is added to root.
    return DataBindingUtil.<LayoutTicketingPaasBinding>inflate(inflater, R.layout.layout_ticketing_paas, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTicketingPaasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTicketingPaasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutTicketingPaasBinding>inflate(inflater, R.layout.layout_ticketing_paas, null, false, component);
  }

  /**
   * Reuses a view already inflated from this layout; any other view fails the cast in the
   * two-argument bind.
   */
  public static LayoutTicketingPaasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTicketingPaasBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast only holds when the view is the root of a layout_ticketing_paas layout.
    return (LayoutTicketingPaasBinding)bind(component, view, R.layout.layout_ticketing_paas);
  }
}
