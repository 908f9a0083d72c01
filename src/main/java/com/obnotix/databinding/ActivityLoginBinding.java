/*
 * Holds the views and the three bound models of the activity_login layout. These are the badge and
 * station fields, the employee name and the toolbar and footer includes. Every static factory goes
 * through DataBindingUtil with R.layout.activity_login. The overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent() to the fuller overload. The
 * models go in through the abstract setters, and the getters return the protected fields as they
 * stand.
 */
package com.obnotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnotix.R;
import com.obnotix.model.FooterModel;
import com.obnotix.model.LoginViewModel;
import com.obnotix.model.ToolbarModel;

/**
 * Base binding for activity_login: the badge and station fields, the employee name, the toolbar and
 * footer includes, and the toolbar, footer and login models.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtEmployeeId;

  @NonNull
  public final AppCompatEditText edtStation;

  /**
   * A second station field bound to the same loginModel.station as edtStation.
   */
  @NonNull
  public final AppCompatEditText edtStation4;

  @NonNull
  public final AppCompatImageView imageViewMain;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * The footer include is kept as a binding of its own, and its views are reached through it.
   */
  @NonNull
  public final LayoutFooterBinding layFooter;

  @NonNull
  public final LayoutToolbarBinding layToolbar;

  @NonNull
  public final AppCompatTextView tvStationTitle;

  @NonNull
  public final AppCompatTextView txtEmployeeName;

  @Bindable
  protected ToolbarModel mToolbarmodel;

  @Bindable
  protected FooterModel mFooterModel;

  /**
   * The login model shared by edtStation and edtStation4.
   */
  @Bindable
  protected LoginViewModel mLoginModel;

  /**
   * _localFieldCount is the number of observable fields this binding tracks. The view arguments
   * are stored unchanged, one field each.
   */
  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edtEmployeeId, AppCompatEditText edtStation,
      AppCompatEditText edtStation4, AppCompatImageView imageViewMain, AppCompatImageView ivLogo,
      LayoutFooterBinding layFooter, LayoutToolbarBinding layToolbar,
      AppCompatTextView tvStationTitle, AppCompatTextView txtEmployeeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmployeeId = edtEmployeeId;
    this.edtStation = edtStation;
    this.edtStation4 = edtStation4;
    this.imageViewMain = imageViewMain;
    this.ivLogo = ivLogo;
    this.layFooter = layFooter;
    // The includes are attached as children, so they are rebound together with this binding.
    setContainedBinding(this.layFooter);
    this.layToolbar = layToolbar;
    setContainedBinding(this.layToolbar);
    this.tvStationTitle = tvStationTitle;
    this.txtEmployeeName = txtEmployeeName;
  }

  /**
   * The concrete binding class supplies the body. Null is allowed by the annotation.
   */
  public abstract void setToolbarmodel(@Nullable ToolbarModel toolbarmodel);

  /**
   * May be null, as the annotation states.
   */
  @Nullable
  public ToolbarModel getToolbarmodel() {
    return mToolbarmodel;
  }

  public abstract void setFooterModel(@Nullable FooterModel footerModel);

  @Nullable
  public FooterModel getFooterModel() {
    return mFooterModel;
  }

  /**
   * The login model feeds both station fields and the employee fields of this layout.
   */
  public abstract void setLoginModel(@Nullable LoginViewModel loginModel);

  @Nullable
  public LoginViewModel getLoginModel() {
    return mLoginModel;
  }

  /**
   * Adds the process-wide default component and delegates to the four-argument form.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new root view is added to root. Otherwise root, if given, only
   * supplies the layout params.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Delegates to the two-argument form with the default component.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated with no parent and not attached, so the caller adds the root view.
    return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view passed here must be an activity_login root, as required by the overload below.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
