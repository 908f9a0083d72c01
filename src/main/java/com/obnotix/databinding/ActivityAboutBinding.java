/*
 * Holds the views and the three bound models of the activity_about layout. A binding comes from
 * one of the static inflate or bind methods, and each goes through DataBindingUtil with
 * R.layout.activity_about. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and then delegate. The caller hands the toolbar, footer
 * and about models to the abstract setters. The getters only read back the protected fields.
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
import com.obnotix.model.AboutViewModel;
import com.obnotix.model.FooterModel;
import com.obnotix.model.ToolbarModel;

/**
 * Base binding for activity_about: the header and text views, the toolbar and footer includes, and
 * the toolbar, footer and about models. The setters are implemented by a subclass.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewMain;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * The included footer is held as its own binding, not as a view, so its views are reached
   * through layFooter's fields.
   */
  @NonNull
  public final LayoutFooterBinding layFooter;

  @NonNull
  public final LayoutToolbarBinding layToolbar;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final AppCompatTextView tvCopyright;

  @NonNull
  public final AppCompatTextView tvDesignedDevelopedBy;

  @NonNull
  public final AppCompatTextView tvTagline;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView tvWebsite;

  @Bindable
  protected ToolbarModel mToolbarmodel;

  @Bindable
  protected FooterModel mFooterModel;

  @Bindable
  protected AboutViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The rest are the
   * layout's views, already found by the caller, and are only stored here in the order they are
   * passed.
   */
  protected ActivityAboutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageViewMain, AppCompatImageView ivLogo,
      LayoutFooterBinding layFooter, LayoutToolbarBinding layToolbar, LinearLayout llHeader,
      AppCompatTextView tvCopyright, AppCompatTextView tvDesignedDevelopedBy,
      AppCompatTextView tvTagline, AppCompatTextView tvVersion, AppCompatTextView tvWebsite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewMain = imageViewMain;
    this.ivLogo = ivLogo;
    this.layFooter = layFooter;
    // The includes are attached as children, so they are rebound together with this binding.
    setContainedBinding(this.layFooter);
    this.layToolbar = layToolbar;
    setContainedBinding(this.layToolbar);
    this.llHeader = llHeader;
    this.tvCopyright = tvCopyright;
    this.tvDesignedDevelopedBy = tvDesignedDevelopedBy;
    this.tvTagline = tvTagline;
    this.tvVersion = tvVersion;
    this.tvWebsite = tvWebsite;
  }

  /**
   * Abstract, so the concrete binding class decides how the toolbar model reaches the layout. The
   * annotation allows null.
   */
  public abstract void setToolbarmodel(@Nullable ToolbarModel toolbarmodel);

  /**
   * Returns the field as it stands, which may be null.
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

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default component, so binding adapters set through
   * DataBindingUtil.setDefaultComponent apply.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated root is added to root. A non-null root also supplies
   * the layout params.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  /**
   * Delegates to the two-argument form below with the default component.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated with no parent and not attached, so the caller adds the root view.
    return DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * Delegates with the default component, so the root must come from activity_about.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAboutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_about layout.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
