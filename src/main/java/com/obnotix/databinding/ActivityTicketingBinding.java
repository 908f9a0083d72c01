/*
 * Declares the typed view references and bindable variables for the ticketing screen, along with
 * static ways to get an instance. A subclass passes in the views taken from the mapped layout and
 * implements the three abstract setters. The getters only return the stored fields. Every inflate
 * and bind overload ends in a DataBindingUtil or base-class call tied to
 * R.layout.activity_ticketing, and uses the default component when the caller gives none.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnotix.R;
import com.obnotix.model.FooterModel;
import com.obnotix.model.TicketingViewModel;
import com.obnotix.model.ToolbarModel;

public abstract class ActivityTicketingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtScanPass;

  @NonNull
  public final AppCompatImageView imageViewMain;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Fields typed as Layout...Binding hold the bindings of included layouts, not plain views. The
   * constructor registers each of them as contained.
   */
  @NonNull
  public final LayoutTicketingAddBtnBinding layAddTicket;

  @NonNull
  public final LayoutTicketingBalanceCheckBinding layBalanceCheck;

  @NonNull
  public final LayoutTicketingCreditBinding layCredit;

  @NonNull
  public final LayoutFooterBinding layFooter;

  @NonNull
  public final LayoutTicketingNotEnoughBinding layNotEnough;

  @NonNull
  public final LayoutTicketingCancelBinding layResultCancel;

  @NonNull
  public final LayoutTicketingPaasBinding layResultPass;

  @NonNull
  public final LayoutToolbarBinding layToolbar;

  @NonNull
  public final LinearLayout llBalanceCredit;

  @NonNull
  public final RelativeLayout rlChangePricePoint;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvCredit;

  @NonNull
  public final AppCompatTextView tvPriceToTicketBottom;

  @NonNull
  public final AppCompatTextView tvScanPass;

  @NonNull
  public final WebView wvMsg;

  /**
   * These fields are protected so that the subclass setters can write them. Each getter returns
   * whatever was last set, which is null before any setter call.
   */
  @Bindable
  protected ToolbarModel mToolbarmodel;

  @Bindable
  protected FooterModel mFooterModel;

  @Bindable
  protected TicketingViewModel mViewModel;

  protected ActivityTicketingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edtScanPass, AppCompatImageView imageViewMain,
      AppCompatImageView ivLogo, LayoutTicketingAddBtnBinding layAddTicket,
      LayoutTicketingBalanceCheckBinding layBalanceCheck, LayoutTicketingCreditBinding layCredit,
      LayoutFooterBinding layFooter, LayoutTicketingNotEnoughBinding layNotEnough,
      LayoutTicketingCancelBinding layResultCancel, LayoutTicketingPaasBinding layResultPass,
      LayoutToolbarBinding layToolbar, LinearLayout llBalanceCredit,
      RelativeLayout rlChangePricePoint, AppCompatTextView tvBalance, AppCompatTextView tvCredit,
      AppCompatTextView tvPriceToTicketBottom, AppCompatTextView tvScanPass, WebView wvMsg) {
    // _localFieldCount is the number of observable slots the subclass registers. It is passed
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtScanPass = edtScanPass;
    this.imageViewMain = imageViewMain;
    this.ivLogo = ivLogo;
    this.layAddTicket = layAddTicket;
    // Each included binding is recorded as contained by this one, so its rebind requests go
    // through this binding instead of being scheduled on their own.
    setContainedBinding(this.layAddTicket);
    this.layBalanceCheck = layBalanceCheck;
    setContainedBinding(this.layBalanceCheck);
    this.layCredit = layCredit;
    setContainedBinding(this.layCredit);
    this.layFooter = layFooter;
    setContainedBinding(this.layFooter);
    this.layNotEnough = layNotEnough;
    setContainedBinding(this.layNotEnough);
    this.layResultCancel = layResultCancel;
    setContainedBinding(this.layResultCancel);
    this.layResultPass = layResultPass;
    setContainedBinding(this.layResultPass);
    this.layToolbar = layToolbar;
    setContainedBinding(this.layToolbar);
    this.llBalanceCredit = llBalanceCredit;
    this.rlChangePricePoint = rlChangePricePoint;
    this.tvBalance = tvBalance;
    this.tvCredit = tvCredit;
    this.tvPriceToTicketBottom = tvPriceToTicketBottom;
    this.tvScanPass = tvScanPass;
    this.wvMsg = wvMsg;
  }

  /**
   * The subclass decides how a new value is applied to the views. The matching getter only reads
   * the stored field and triggers nothing.
   */
  public abstract void setToolbarmodel(@Nullable ToolbarModel toolbarmodel);

  @Nullable
  public ToolbarModel getToolbarmodel() {
    return mToolbarmodel;
  }

  public abstract void setFooterModel(@Nullable FooterModel footerModel);

  @Nullable
  public FooterModel getFooterModel() {
    return mFooterModel;
  }

  public abstract void setViewModel(@Nullable TicketingViewModel viewModel);

  @Nullable
  public TicketingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTicketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, LayoutInflater ignores attachToRoot and the layout is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTicketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // This ties the result to R.layout.activity_ticketing. The result has this type only because
    // that layout inflates to this type.
    return DataBindingUtil.<ActivityTicketingBinding>inflate(inflater, R.layout.activity_ticketing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketingBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the overload below, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTicketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, the root view's layout parameters are not resolved against any
    // container, so the caller must attach the view itself.
    return DataBindingUtil.<ActivityTicketingBinding>inflate(inflater, R.layout.activity_ticketing, null, false, component);
  }

  /**
   * This is for a view that is already inflated, as opposed to inflate, which creates the views.
   */
  public static ActivityTicketingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTicketingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes that view was inflated from activity_ticketing.
    return (ActivityTicketingBinding)bind(component, view, R.layout.activity_ticketing);
  }
}
