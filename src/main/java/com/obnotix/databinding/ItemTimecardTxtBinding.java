/*
 * Gives typed access to the item_timecard_txt layout: a LinearLayout and eleven text views, named
 * as they stand, such as tvClock, tvWorkId and tvSeprator1 to tvSeprator3 and tvSeprator7. It also
 * carries a ReturnTimecardReview view model. Each inflate overload ends in DataBindingUtil.inflate
 * with the item_timecard_txt id, and each bind overload ends in the lookup for that id. A caller
 * first obtains a binding, then hands it a model through setViewModel, which the concrete subclass
 * implements.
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
import com.obnotix.model.response.ReturnTimecardReview;

public abstract class ItemTimecardTxtBinding extends ViewDataBinding {
  @Bindable
  protected ReturnTimecardReview mViewModel;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final AppCompatTextView tvClock;

  @NonNull
  public final AppCompatTextView tvEmployeeId;

  @NonNull
  public final AppCompatTextView tvEmployeeName;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvSeprator1;

  @NonNull
  public final AppCompatTextView tvSeprator2;

  @NonNull
  public final AppCompatTextView tvSeprator3;

  @NonNull
  public final AppCompatTextView tvSeprator7;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvWorkDes;

  @NonNull
  public final AppCompatTextView tvWorkId;

  /**
   * Parameters are in alphabetical field order, and eleven of them share the AppCompatTextView
   * type. If the subclass swaps two of them, the code still compiles but each field is bound to
   * the wrong view.
   */
  protected ItemTimecardTxtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llData, AppCompatTextView tvClock, AppCompatTextView tvEmployeeId,
      AppCompatTextView tvEmployeeName, AppCompatTextView tvEndDate, AppCompatTextView tvSeprator1,
      AppCompatTextView tvSeprator2, AppCompatTextView tvSeprator3, AppCompatTextView tvSeprator7,
      AppCompatTextView tvStartDate, AppCompatTextView tvWorkDes, AppCompatTextView tvWorkId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llData = llData;
    this.tvClock = tvClock;
    this.tvEmployeeId = tvEmployeeId;
    this.tvEmployeeName = tvEmployeeName;
    this.tvEndDate = tvEndDate;
    this.tvSeprator1 = tvSeprator1;
    this.tvSeprator2 = tvSeprator2;
    this.tvSeprator3 = tvSeprator3;
    this.tvSeprator7 = tvSeprator7;
    this.tvStartDate = tvStartDate;
    this.tvWorkDes = tvWorkDes;
    this.tvWorkId = tvWorkId;
  }

  /**
   * Abstract. The subclass provides the behavior, and null is accepted by the signature.
   */
  public abstract void setViewModel(@Nullable ReturnTimecardReview viewModel);

  /**
   * Null until something assigns mViewModel, because it returns the field with no fallback.
   */
  @Nullable
  public ReturnTimecardReview getViewModel() {
    return mViewModel;
  }

  /**
   * Three-argument form that uses the default component, which may be null.
   */
  @NonNull
  public static ItemTimecardTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTimecardTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemTimecardTxtBinding>inflate(inflater, R.layout.item_timecard_txt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimecardTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, so the item gets no layout params from a parent until it is added to one.
   */
  @NonNull
  public static ItemTimecardTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemTimecardTxtBinding>inflate(inflater, R.layout.item_timecard_txt, null, false, component);
  }

  public static ItemTimecardTxtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_timecard_txt layout. The found binding is cast
   * to this type.
   */
  public static ItemTimecardTxtBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ItemTimecardTxtBinding)bind(component, view, R.layout.item_timecard_txt);
  }
}
