/*
 * Holds typed references to the main screen's views, including a menu grid of four items and the
 * included toolbar and footer bindings, plus the two bindable models that fill them. The static
 * inflate and bind methods go through DataBindingUtil with the activity_main layout, which creates
 * the concrete binding for that layout. That subclass supplies setToolbarmodel and setFooterModel,
 * while the getters here only return the stored fields.
 */
package com.obnotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.obnotix.R;
import com.obnotix.common.util.SquareRelativeLayout;
import com.obnotix.model.FooterModel;
import com.obnotix.model.ToolbarModel;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final GridLayout gridMenu;
    @NonNull
    public final AppCompatImageView imageViewMain;
    @NonNull
    public final AppCompatImageView ivLogo;
    @NonNull
    public final AppCompatImageView ivMenuFour;
    @NonNull
    public final AppCompatImageView ivMenuOne;
    @NonNull
    public final AppCompatImageView ivMenuThree;
    @NonNull
    public final AppCompatImageView ivMenuTwo;
    @NonNull
    public final com.obnotix.databinding.LayoutFooterBinding layFooter;
    @NonNull
    public final com.obnotix.databinding.LayoutToolbarBinding layToolbar;
    @NonNull
    public final AppCompatTextView menuFour;
    @NonNull
    public final AppCompatTextView menuOne;
    @NonNull
    public final AppCompatTextView menuThree;
    @NonNull
    public final AppCompatTextView menuTwo;
    @NonNull
    public final SquareRelativeLayout rlLogin;
    @NonNull
    public final SquareRelativeLayout rlTicketing;
    @NonNull
    public final SquareRelativeLayout rlTimeCard;
    @NonNull
    public final SquareRelativeLayout rlTimeCardReview;
    /**
     * These model fields are written by the subclass setters; the getters return whatever was set
     * last, or null before any set.
     */
    @Bindable
    protected ToolbarModel mToolbarmodel;
    @Bindable
    protected FooterModel mFooterModel;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
     * may register.
     */
    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , GridLayout gridMenu
        , AppCompatImageView imageViewMain
        , AppCompatImageView ivLogo
        , AppCompatImageView ivMenuFour
        , AppCompatImageView ivMenuOne
        , AppCompatImageView ivMenuThree
        , AppCompatImageView ivMenuTwo
        , com.obnotix.databinding.LayoutFooterBinding layFooter
        , com.obnotix.databinding.LayoutToolbarBinding layToolbar
        , AppCompatTextView menuFour
        , AppCompatTextView menuOne
        , AppCompatTextView menuThree
        , AppCompatTextView menuTwo
        , SquareRelativeLayout rlLogin
        , SquareRelativeLayout rlTicketing
        , SquareRelativeLayout rlTimeCard
        , SquareRelativeLayout rlTimeCardReview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridMenu = gridMenu;
        this.imageViewMain = imageViewMain;
        this.ivLogo = ivLogo;
        this.ivMenuFour = ivMenuFour;
        this.ivMenuOne = ivMenuOne;
        this.ivMenuThree = ivMenuThree;
        this.ivMenuTwo = ivMenuTwo;
        this.layFooter = layFooter;
        // setContainedBinding makes each include a child of this binding, so a rebind the include
        // requests is routed through this binding.
        setContainedBinding(this.layFooter);
        this.layToolbar = layToolbar;
        setContainedBinding(this.layToolbar);
        this.menuFour = menuFour;
        this.menuOne = menuOne;
        this.menuThree = menuThree;
        this.menuTwo = menuTwo;
        this.rlLogin = rlLogin;
        this.rlTicketing = rlTicketing;
        this.rlTimeCard = rlTimeCard;
        this.rlTimeCardReview = rlTimeCardReview;
    }
    public abstract void setToolbarmodel(@Nullable ToolbarModel toolbarModel);
    @Nullable
    public ToolbarModel getToolbarmodel() {
        return mToolbarmodel;
    }
    public abstract void setFooterModel(@Nullable FooterModel footerModel);
    @Nullable
    public FooterModel getFooterModel() {
        return mFooterModel;
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set as the default in DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot false, root
        // only supplies the layout params.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the new root gets no layout params from a container and is
        // not attached anywhere.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, component);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        // Uses the default component for a view inflated elsewhere from activity_main.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Builds the binding for an already inflated activity_main view; the cast assumes the
        // binding made for that layout is an ActivityMainBinding.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
