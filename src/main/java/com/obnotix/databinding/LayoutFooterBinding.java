/*
 * Declares the footer layout's three text views and its bindable FooterModel, and the static
 * factories that create or attach the binding for R.layout.layout_footer. The overloads without a
 * component fall back to DataBindingUtil's default component. Those without a parent inflate with
 * a null root and no attachment. bind wraps a view that is already inflated from that layout, and
 * the concrete subclass supplies setFooterModel.
 */
package com.obnotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnotix.R;
import com.obnotix.model.FooterModel;

public abstract class LayoutFooterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textBuildName;

  @NonNull
  public final AppCompatTextView tvIpName;

  @NonNull
  public final AppCompatTextView tvLoginName;

  /**
   * This is written only through the subclass's setFooterModel and may be null until then;
   * getFooterModel returns it unchanged.
   */
  @Bindable
  protected FooterModel mFooterModel;

  protected LayoutFooterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView textBuildName, AppCompatTextView tvIpName,
      AppCompatTextView tvLoginName) {
    // _localFieldCount sets how many observable slots the base reserves; the footer subclass
    // passes 2, one for each observed field.
    super(_bindingComponent, _root, _localFieldCount);
    this.textBuildName = textBuildName;
    this.tvIpName = tvIpName;
    this.tvLoginName = tvLoginName;
  }

  public abstract void setFooterModel(@Nullable FooterModel footerModel);

  @Nullable
  public FooterModel getFooterModel() {
    return mFooterModel;
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This only adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutFooterBinding>inflate(inflater, R.layout.layout_footer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the inflated root gets no parent layout params
    // and must be added to a container by the caller.
    return DataBindingUtil.<LayoutFooterBinding>inflate(inflater, R.layout.layout_footer, null, false, component);
  }

  public static LayoutFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFooterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id is passed so the base can check the view against it; the cast assumes the view
    // is the root of layout_footer.
    return (LayoutFooterBinding)bind(component, view, R.layout.layout_footer);
  }
}
