/*
 * Typed binding for the inflater_dialog_confirmation layout. It holds final references to the
 * card, bottom bar, negative and positive buttons, title and message, all set once in the
 * constructor. The inflate overloads build the views from the layout and the bind overloads wrap a
 * view tree already inflated from it. Each overload without a DataBindingComponent forwards to its
 * counterpart with DataBindingUtil's default component.
 */
package com.obnotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnotix.R;

public abstract class InflaterDialogConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The negative and positive actions each use a RelativeLayout container paired with a text view
   * for its label.
   */
  @NonNull
  public final RelativeLayout rlNegative;

  @NonNull
  public final RelativeLayout rlPositive;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvNegative;

  @NonNull
  public final AppCompatTextView tvPositive;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the views passed in; the fields are final, so these references stay fixed for the life
   * of the binding.
   */
  protected InflaterDialogConfirmationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, LinearLayout llBottom, RelativeLayout rlNegative,
      RelativeLayout rlPositive, AppCompatTextView tvMessage, AppCompatTextView tvNegative,
      AppCompatTextView tvPositive, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.llBottom = llBottom;
    this.rlNegative = rlNegative;
    this.rlPositive = rlPositive;
    this.tvMessage = tvMessage;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static InflaterDialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into root; with attachToRoot false, root only supplies layout parameters
   * and the returned root view is not added.
   */
  @NonNull
  public static InflaterDialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<InflaterDialogConfirmationBinding>inflate(inflater, R.layout.inflater_dialog_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static InflaterDialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view.
   */
  @NonNull
  public static InflaterDialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<InflaterDialogConfirmationBinding>inflate(inflater, R.layout.inflater_dialog_confirmation, null, false, component);
  }

  public static InflaterDialogConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view inflated from inflater_dialog_confirmation; the cast assumes the view came from
   * that layout.
   */
  public static InflaterDialogConfirmationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (InflaterDialogConfirmationBinding)bind(component, view, R.layout.inflater_dialog_confirmation);
  }
}
