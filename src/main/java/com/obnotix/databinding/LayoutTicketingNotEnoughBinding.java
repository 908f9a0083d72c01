/*
 * Gives typed access to the views of layout_ticketing_not_enough and holds a slot for a view
 * model. The four inflate overloads end in DataBindingUtil.inflate, and the two bind overloads end
 * in ViewDataBinding.bind, all with R.layout.layout_ticketing_not_enough. The shorter overloads
 * fill in the default binding component. The view references are fixed in the constructor, which
 * the concrete subclass calls with the views it found in the inflated tree.
 */
package com.obnotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnotix.R;
import com.obnotix.model.TicketingViewModel;

/**
 * Holds the not-enough-tickets container, its recommendation row and the has/need text, plus a
 * TicketingViewModel variable. The activity fills the text and sets the visibilities.
 */
public abstract class LayoutTicketingNotEnoughBinding extends ViewDataBinding {
  /**
   * The layout's root view; the subclass passes it from binding slot 0, so hiding it hides the
   * whole layout.
   */
  @NonNull
  public final LinearLayout llNotEnough;

  @NonNull
  public final LinearLayout llRecNotEnough;

  @NonNull
  public final AppCompatTextView tvErrorMessageTextNe;

  @Bindable
  protected TicketingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may register; the shown subclass
   * passes 0 because the layout observes nothing.
   */
  protected LayoutTicketingNotEnoughBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNotEnough, LinearLayout llRecNotEnough,
      AppCompatTextView tvErrorMessageTextNe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNotEnough = llNotEnough;
    this.llRecNotEnough = llRecNotEnough;
    this.tvErrorMessageTextNe = tvErrorMessageTextNe;
  }

  /**
   * Each implementation decides whether setting the model triggers a rebind; the shown one only
   * stores it.
   */
  public abstract void setViewModel(@Nullable TicketingViewModel viewModel);

  @Nullable
  public TicketingViewModel getViewModel() {
    // Null until setViewModel has run, or after it was given null.
    return mViewModel;
  }

  @NonNull
  public static LayoutTicketingNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTicketingNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With a null root and attachToRoot false, the caller must add the returned binding's root to
    // a parent itself.
    return DataBindingUtil.<LayoutTicketingNotEnoughBinding>inflate(inflater, R.layout.layout_ticketing_not_enough, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTicketingNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTicketingNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Has a null parent, so the root gets no layout params from a container until the caller adds
    // it to one.
    return DataBindingUtil.<LayoutTicketingNotEnoughBinding>inflate(inflater, R.layout.layout_ticketing_not_enough, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutTicketingNotEnoughBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTicketingNotEnoughBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast only holds when the view is the root of a layout_ticketing_not_enough layout.
    return (LayoutTicketingNotEnoughBinding)bind(component, view, R.layout.layout_ticketing_not_enough);
  }
}
