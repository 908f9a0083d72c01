/*
 * Declares the view-binding surface for the time-card review screen: the views it exposes, the
 * included toolbar and footer bindings, and three bindable models whose setters a concrete
 * subclass implements. The static inflate and bind methods create or attach the binding for the
 * activity_timecard_review layout. Calls without a component use the default component from
 * DataBindingUtil.
 */
package com.obnotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import androidx.recyclerview.widget.RecyclerView;

import com.obnotix.R;
import com.obnotix.model.FooterModel;
import com.obnotix.model.TimeCardReviewViewModel;
import com.obnotix.model.ToolbarModel;

/**
 * Instances come only from the inflate and bind methods below, which return the concrete subclass
 * for this layout.
 */
public abstract class ActivityTimecardReviewBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvEmployeeId;

    @NonNull
    public final AppCompatEditText edtEmployeeId;

    @NonNull
    public final AppCompatImageView imageViewMain;

    /**
     * An included layout's binding. The constructor registers it as contained so that it follows
     * this binding's lifecycle owner and rebinds.
     */
    @NonNull
    public final LayoutFooterBinding layFooter;

    @NonNull
    public final LayoutToolbarBinding layToolbar;

    @NonNull
    public final LinearLayout llClearSubmit;

    @NonNull
    public final RecyclerView rvReview;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvEmployeeName;

    @NonNull
    public final AppCompatTextView tvHtmlTxt;

    @NonNull
    public final AppCompatTextView tvSubmit;

    @Bindable
    protected ToolbarModel mToolbarmodel;

    @Bindable
    protected FooterModel mFooterModel;

    @Bindable
    protected TimeCardReviewViewModel mViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding and sets how many observable slots the
     * subclass can register.
     */
    protected ActivityTimecardReviewBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, CardView cvEmployeeId, AppCompatEditText edtEmployeeId,
        AppCompatImageView imageViewMain, LayoutFooterBinding layFooter,
        LayoutToolbarBinding layToolbar, LinearLayout llClearSubmit, RecyclerView rvReview,
        AppCompatTextView tvCancel, AppCompatTextView tvEmployeeName, AppCompatTextView tvHtmlTxt,
        AppCompatTextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvEmployeeId = cvEmployeeId;
        this.edtEmployeeId = edtEmployeeId;
        this.imageViewMain = imageViewMain;
        this.layFooter = layFooter;
        // Registers the footer binding as a child so that it is bound together with this one.
        setContainedBinding(this.layFooter);
        this.layToolbar = layToolbar;
        setContainedBinding(this.layToolbar);
        this.llClearSubmit = llClearSubmit;
        this.rvReview = rvReview;
        this.tvCancel = tvCancel;
        this.tvEmployeeName = tvEmployeeName;
        this.tvHtmlTxt = tvHtmlTxt;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Implemented by the concrete subclass, which stores the value, marks it dirty and requests a
     * rebind.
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

    public abstract void setViewModel(@Nullable TimeCardReviewViewModel viewModel);

    @Nullable
    public TimeCardReviewViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component. With attachToRoot true, the inflated view is added to root.
     */
    @NonNull
    public static ActivityTimecardReviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTimecardReviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityTimecardReviewBinding>inflate(inflater, R.layout.activity_timecard_review, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTimecardReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTimecardReviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // No parent and no attaching, so the returned binding's root view has no parent.
        return DataBindingUtil.<ActivityTimecardReviewBinding>inflate(inflater, R.layout.activity_timecard_review, null, false, component);
    }

    /**
     * Attaches to a view that was already inflated from activity_timecard_review, using the
     * default component.
     */
    public static ActivityTimecardReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTimecardReviewBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // Passes the layout id so that the view is bound against the right layout.
        return (ActivityTimecardReviewBinding)bind(component, view, R.layout.activity_timecard_review);
    }
}
