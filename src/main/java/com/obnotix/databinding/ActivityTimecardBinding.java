/*
 * Declares typed fields for the views of the activity_timecard layout and three bindable model
 * variables, plus static factories that inflate that layout or bind an existing view and return
 * this type. The constructor receives views that a concrete subclass has already located and
 * registers the included footer and toolbar bindings as contained bindings. Setters for the
 * footer, toolbar and time-card models are abstract, while the getters only return the protected
 * fields. The inflate variants without a component argument use DataBindingUtil's default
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnotix.R;
import com.obnotix.model.FooterModel;
import com.obnotix.model.TimeCardViewModel;
import com.obnotix.model.ToolbarModel;

public abstract class ActivityTimecardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvEmployeeId;

  @NonNull
  public final CardView cvStation;

  @NonNull
  public final CardView cvWorkCode;

  @NonNull
  public final AppCompatEditText edtEmployeeId;

  @NonNull
  public final AppCompatEditText edtStation;

  @NonNull
  public final AppCompatEditText edtWorkCode;

  @NonNull
  public final AppCompatImageView imageViewMain;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LayoutFooterBinding layFooter;

  @NonNull
  public final LayoutToolbarBinding layToolbar;

  @NonNull
  public final LinearLayout llClearSubmit;

  @NonNull
  public final RelativeLayout rlDropDown;

  @NonNull
  public final AppCompatTextView tvClear;

  @NonNull
  public final AppCompatTextView tvEmployeeName;

  @NonNull
  public final AppCompatTextView tvStationName;

  @NonNull
  public final AppCompatTextView tvStationTitle;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvWorkCodeTitle;

  @NonNull
  public final WebView wvMessage;

  /**
   * These fields are written by the subclass setters; the getters return them unchanged and give
   * null until a value is set.
   */
  @Bindable
  protected FooterModel mFooterModel;

  @Bindable
  protected ToolbarModel mToolbarmodel;

  @Bindable
  protected TimeCardViewModel mModel;

  protected ActivityTimecardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView cvEmployeeId, CardView cvStation, CardView cvWorkCode,
      AppCompatEditText edtEmployeeId, AppCompatEditText edtStation, AppCompatEditText edtWorkCode,
      AppCompatImageView imageViewMain, AppCompatImageView ivLogo, LayoutFooterBinding layFooter,
      LayoutToolbarBinding layToolbar, LinearLayout llClearSubmit, RelativeLayout rlDropDown,
      AppCompatTextView tvClear, AppCompatTextView tvEmployeeName,
      AppCompatTextView tvStationName, AppCompatTextView tvStationTitle,
      AppCompatTextView tvSubmit, AppCompatTextView tvWorkCodeTitle, WebView wvMessage) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvEmployeeId = cvEmployeeId;
    this.cvStation = cvStation;
    this.cvWorkCode = cvWorkCode;
    this.edtEmployeeId = edtEmployeeId;
    this.edtStation = edtStation;
    this.edtWorkCode = edtWorkCode;
    this.imageViewMain = imageViewMain;
    this.ivLogo = ivLogo;
    this.layFooter = layFooter;
    // Records this binding as the container of the included footer binding; the toolbar binding
    // below is registered the same way.
    setContainedBinding(this.layFooter);
    this.layToolbar = layToolbar;
    setContainedBinding(this.layToolbar);
    this.llClearSubmit = llClearSubmit;
    this.rlDropDown = rlDropDown;
    this.tvClear = tvClear;
    this.tvEmployeeName = tvEmployeeName;
    this.tvStationName = tvStationName;
    this.tvStationTitle = tvStationTitle;
    this.tvSubmit = tvSubmit;
    this.tvWorkCodeTitle = tvWorkCodeTitle;
    this.wvMessage = wvMessage;
  }

  public abstract void setFooterModel(@Nullable FooterModel footerModel);

  @Nullable
  public FooterModel getFooterModel() {
    return mFooterModel;
  }

  public abstract void setToolbarmodel(@Nullable ToolbarModel toolbarmodel);

  @Nullable
  public ToolbarModel getToolbarmodel() {
    return mToolbarmodel;
  }

  public abstract void setModel(@Nullable TimeCardViewModel model);

  @Nullable
  public TimeCardViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityTimecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTimecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates R.layout.activity_timecard and returns its binding cast to this
    // type.
    return DataBindingUtil.<ActivityTimecardBinding>inflate(inflater, R.layout.activity_timecard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTimecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the
    // returned root view itself.
    return DataBindingUtil.<ActivityTimecardBinding>inflate(inflater, R.layout.activity_timecard, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_timecard layout.
   */
  public static ActivityTimecardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTimecardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The binding is looked up with the activity_timecard layout id and cast to this type.
    return (ActivityTimecardBinding)bind(component, view, R.layout.activity_timecard);
  }
}
