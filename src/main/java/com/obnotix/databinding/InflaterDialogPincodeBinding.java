/*
 * Gives typed access to the views of the inflater_dialog_pincode layout: fourteen buttons, a card,
 * and an edit text with a TextInputLayout. Callers reach it through the inflate or bind overloads.
 * Every path narrows to one call that passes R.layout.inflater_dialog_pincode, with the default
 * component filled in when none is given. The library then builds the concrete subclass, and that
 * subclass finds the seventeen views and passes them to the protected constructor. Every field is
 * final and non-null, so after construction the views can be used directly without lookups or null
 * checks.
 */
package com.obnotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnotix.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InflaterDialogPincodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final AppCompatButton btnEight;

  @NonNull
  public final AppCompatButton btnFive;

  @NonNull
  public final AppCompatButton btnFour;

  @NonNull
  public final AppCompatButton btnLogOff;

  @NonNull
  public final AppCompatButton btnNine;

  @NonNull
  public final AppCompatButton btnOne;

  @NonNull
  public final AppCompatButton btnSeven;

  @NonNull
  public final AppCompatButton btnSix;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatButton btnThree;

  @NonNull
  public final AppCompatButton btnTwo;

  @NonNull
  public final AppCompatButton btnZero;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatEditText edtPincode;

  @NonNull
  public final TextInputLayout tilPincode;

  /**
   * Parameters are in alphabetical field order, not layout order. The subclass must pass views in
   * exactly this order. Fourteen parameters share the AppCompatButton type, so swapping two
   * buttons still compiles but quietly points each field at the other's view.
   */
  protected InflaterDialogPincodeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnClear,
      AppCompatButton btnEight, AppCompatButton btnFive, AppCompatButton btnFour,
      AppCompatButton btnLogOff, AppCompatButton btnNine, AppCompatButton btnOne,
      AppCompatButton btnSeven, AppCompatButton btnSix, AppCompatButton btnSubmit,
      AppCompatButton btnThree, AppCompatButton btnTwo, AppCompatButton btnZero, CardView cardView,
      AppCompatEditText edtPincode, TextInputLayout tilPincode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnClear = btnClear;
    this.btnEight = btnEight;
    this.btnFive = btnFive;
    this.btnFour = btnFour;
    this.btnLogOff = btnLogOff;
    this.btnNine = btnNine;
    this.btnOne = btnOne;
    this.btnSeven = btnSeven;
    this.btnSix = btnSix;
    this.btnSubmit = btnSubmit;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.btnZero = btnZero;
    this.cardView = cardView;
    this.edtPincode = edtPincode;
    this.tilPincode = tilPincode;
  }

  /**
   * Convenience overload that adds the default component. It has the same root and attach rules as
   * the four-argument form.
   */
  @NonNull
  public static InflaterDialogPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, root must be a real parent. The binding that comes back still
   * refers to the inflated card, not to root.
   */
  @NonNull
  public static InflaterDialogPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<InflaterDialogPincodeBinding>inflate(inflater, R.layout.inflater_dialog_pincode, root, attachToRoot, component);
  }

  @NonNull
  public static InflaterDialogPincodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent layout params. This suits content that is set on a dialog
   * rather than added to a ViewGroup.
   */
  @NonNull
  public static InflaterDialogPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<InflaterDialogPincodeBinding>inflate(inflater, R.layout.inflater_dialog_pincode, null, false, component);
  }

  /**
   * The view must be the root of an inflated pincode layout. The library's binding for it is cast
   * to this type.
   */
  public static InflaterDialogPincodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static InflaterDialogPincodeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (InflaterDialogPincodeBinding)bind(component, view, R.layout.inflater_dialog_pincode);
  }
}
