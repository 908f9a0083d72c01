/*
 * Gives typed access to the item_timecard_html layout, a LinearLayout and a WebView, and carries a
 * ReturnTimecardReview as its bindable view model. Callers inflate or bind it through the same
 * overload chain as the other bindings, all ending at the item_timecard_html id, and then pass in
 * a model with setViewModel. Only the concrete subclass decides what happens to the model.
 */
package com.obnotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnotix.R;
import com.obnotix.model.response.ReturnTimecardReview;

public abstract class ItemTimecardHtmlBinding extends ViewDataBinding {
  @Bindable
  protected ReturnTimecardReview mViewModel;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final WebView wvMessage;

  protected ItemTimecardHtmlBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llData, WebView wvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llData = llData;
    this.wvMessage = wvMessage;
  }

  /**
   * Abstract. Its annotation allows null, and what is done with the model is left entirely to the
   * subclass.
   */
  public abstract void setViewModel(@Nullable ReturnTimecardReview viewModel);

  /**
   * Returns the field directly, so it is null until something assigns mViewModel.
   */
  @Nullable
  public ReturnTimecardReview getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTimecardHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, root must be non-null. The binding still describes the inflated
   * item, not root.
   */
  @NonNull
  public static ItemTimecardHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemTimecardHtmlBinding>inflate(inflater, R.layout.item_timecard_html, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimecardHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTimecardHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemTimecardHtmlBinding>inflate(inflater, R.layout.item_timecard_html, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_timecard_html layout.
   */
  public static ItemTimecardHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTimecardHtmlBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ItemTimecardHtmlBinding)bind(component, view, R.layout.item_timecard_html);
  }
}
