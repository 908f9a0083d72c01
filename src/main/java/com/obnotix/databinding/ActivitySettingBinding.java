/*
 * Holds the views and the three bound models of the activity_setting layout. These are the web URL
 * field, the notification check box, the submit text and the toolbar and footer includes. The
 * static inflate and bind methods all reach DataBindingUtil with R.layout.activity_setting. Those
 * without a component use DataBindingUtil.getDefaultComponent(). The models are handed in through
 * the abstract setters, and each getter returns its protected field.
 */
package com.obnotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnotix.R;
import com.obnotix.model.FooterModel;
import com.obnotix.model.SettingsViewModel;
import com.obnotix.model.ToolbarModel;

/**
 * Base binding for activity_setting: the URL field, the notification check box, the submit text,
 * the toolbar and footer includes, and the toolbar, footer and settings models.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbOtherNotification;

  @NonNull
  public final AppCompatEditText edtWebUrl;

  @NonNull
  public final AppCompatImageView imageViewMain;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * The footer include is a nested binding, so its views are reached through its own fields.
   */
  @NonNull
  public final LayoutFooterBinding layFooter;

  @NonNull
  public final LayoutToolbarBinding layToolbar;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @Bindable
  protected ToolbarModel mToolbarmodel;

  @Bindable
  protected FooterModel mFooterModel;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The remaining
   * arguments are the layout's views, stored one per field.
   */
  protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbOtherNotification, AppCompatEditText edtWebUrl,
      AppCompatImageView imageViewMain, AppCompatImageView ivLogo, LayoutFooterBinding layFooter,
      LayoutToolbarBinding layToolbar, AppCompatTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbOtherNotification = cbOtherNotification;
    this.edtWebUrl = edtWebUrl;
    this.imageViewMain = imageViewMain;
    this.ivLogo = ivLogo;
    this.layFooter = layFooter;
    // The includes are attached as children, so they are rebound together with this binding.
    setContainedBinding(this.layFooter);
    this.layToolbar = layToolbar;
    setContainedBinding(this.layToolbar);
    this.tvSubmit = tvSubmit;
  }

  /**
   * Left to the concrete binding class. The annotation allows null.
   */
  public abstract void setToolbarmodel(@Nullable ToolbarModel toolbarmodel);

  /**
   * May return null, as annotated.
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
   * The settings model behind the URL field and the check box is passed in here.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default component and delegates to the four-argument overload.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated root to root. A non-null root also provides its layout
   * params.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Delegates to the two-argument overload with the default component.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated with no parent and not attached, so the caller adds the root view.
    return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Uses the default component, so the view must be an activity_setting root.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_setting layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
