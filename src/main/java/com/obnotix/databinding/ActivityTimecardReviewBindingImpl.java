/*
 * Keeps the timecard review screen in step with a TimeCardReviewViewModel, a ToolbarModel and a
 * FooterModel. Setters and observed-field callbacks set bits in mDirtyFlags and ask for a rebind,
 * and executeBindings later takes and clears those bits to choose which views to refresh. Employee
 * id and name flow both ways, because the inverse listeners copy edited text back into the view
 * model's ObservableFields. The toolbar and footer are nested bindings that receive their models,
 * lifecycle owner, invalidation and execution from here. The constructor's invalidateAll is what
 * installs the text watchers, since only flag 0x80 does that.
 */
package com.obnotix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnotix.R;

public class ActivityTimecardReviewBindingImpl extends ActivityTimecardReviewBinding  {

    /**
     * Describes the 13 binding slots: the toolbar and footer includes sit inside slot 1 (the
     * LinearLayout) and are stored in slots 4 and 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots 6 to 12, so mapBindings can find views that carry no binding
     * expression by their id; slots 0 to 3 are found through binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar", "layout_footer"},
            new int[] {4, 5},
            new int[] {R.layout.layout_toolbar,
                R.layout.layout_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewMain, 6);
        sViewsWithIds.put(R.id.cv_employee_id, 7);
        sViewsWithIds.put(R.id.rv_review, 8);
        sViewsWithIds.put(R.id.ll_clear_submit, 9);
        sViewsWithIds.put(R.id.tv_cancel, 10);
        sViewsWithIds.put(R.id.tv_html_txt, 11);
        sViewsWithIds.put(R.id.tv_submit, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtEmployeeIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits edtEmployeeId: it reads the current text and stores it in
        // viewModel.employeeId, and the text is dropped when either the view model or the field is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.employeeId.get()
            //         is viewModel.employeeId.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmployeeId);
            // localize variables for thread safety
            // viewModel
            com.obnotix.model.TimeCardReviewViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.employeeId
            androidx.databinding.ObservableField<java.lang.String> viewModelEmployeeId = null;
            // viewModel.employeeId != null
            boolean viewModelEmployeeIdJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmployeeId = viewModel.getEmployeeId();

                viewModelEmployeeIdJavaLangObjectNull = (viewModelEmployeeId) != (null);
                if (viewModelEmployeeIdJavaLangObjectNull) {




                    // Setting the field notifies its listeners, which sets flag 0x8 and schedules
                    // a rebind that writes the same text back; TextViewBindingAdapter.setText
                    // skips text equal to what is already shown, so the round trip does not loop.
                    viewModelEmployeeId.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same write-back for tvEmployeeName into viewModel.employeeName; the watcher that
     * calls it is attached in executeBindings under flag 0x80.
     */
    private androidx.databinding.InverseBindingListener tvEmployeeNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.employeeName.get()
            //         is viewModel.employeeName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvEmployeeName);
            // localize variables for thread safety
            // viewModel.employeeName != null
            boolean viewModelEmployeeNameJavaLangObjectNull = false;
            // viewModel.employeeName
            androidx.databinding.ObservableField<java.lang.String> viewModelEmployeeName = null;
            // viewModel
            com.obnotix.model.TimeCardReviewViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmployeeName = viewModel.getEmployeeName();

                viewModelEmployeeNameJavaLangObjectNull = (viewModelEmployeeName) != (null);
                if (viewModelEmployeeNameJavaLangObjectNull) {




                    // This set reaches onChangeViewModelEmployeeName through observer slot 0 and
                    // marks flag 0x1.
                    viewModelEmployeeName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

        /**
         * Collects all 13 views and nested bindings in one pass with mapBindings, then hands that
         * array to the private constructor.
         */
        public ActivityTimecardReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
        }
        private ActivityTimecardReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Passes 4 as the local field count, matching the four observer slots 0 to 3 that
            // onFieldChange handles; each array index follows sIncludes and sViewsWithIds.
            super(bindingComponent, root, 4
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (com.obnotix.databinding.LayoutFooterBinding) bindings[5]
                , (com.obnotix.databinding.LayoutToolbarBinding) bindings[4]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                );
            // Clears the binding tags that mapBindings used to find slots 0 to 3, so those views
            // no longer carry them once bound.
            this.edtEmployeeId.setTag(null);
            this.mboundView0 = (android.widget.FrameLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView1 = (android.widget.LinearLayout) bindings[1];
            this.mboundView1.setTag(null);
            this.tvEmployeeName.setTag(null);
            // Stores this binding on the root view so a later bind on the same view finds it.
            setRootTag(root);
            // Starts with everything dirty so the first executeBindings fills every view and
            // attaches the text watchers.
            invalidateAll();
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        layToolbar.invalidateAll();
        layFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layToolbar.hasPendingBindings()) {
            return true;
        }
        if (layFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setToolbarmodel((com.obnotix.model.ToolbarModel) variable);
        }
        else if (1 == variableId) {
            setFooterModel((com.obnotix.model.FooterModel) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.obnotix.model.TimeCardReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarmodel(@Nullable com.obnotix.model.ToolbarModel Toolbarmodel) {
        this.mToolbarmodel = Toolbarmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setFooterModel(@Nullable com.obnotix.model.FooterModel FooterModel) {
        this.mFooterModel = FooterModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obnotix.model.TimeCardReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layToolbar.setLifecycleOwner(lifecycleOwner);
        layFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmployeeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayFooter((com.obnotix.databinding.LayoutFooterBinding) object, fieldId);
            case 2 :
                return onChangeLayToolbar((com.obnotix.databinding.LayoutToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelEmployeeId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, which is what ObservableField.set reports; any
     * other field id returns false and leaves no dirty bit.
     */
    private boolean onChangeViewModelEmployeeName(androidx.databinding.ObservableField<java.lang.String> ViewModelEmployeeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which keeps hasPendingBindings true until the next pass; the footer views
     * themselves are refreshed through executeBindingsOn at the end of executeBindings.
     */
    private boolean onChangeLayFooter(com.obnotix.databinding.LayoutFooterBinding LayFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 for a change reported by the toolbar binding, in the same way as the footer.
     */
    private boolean onChangeLayToolbar(com.obnotix.databinding.LayoutToolbarBinding LayToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which makes the next pass read employeeId again and reset the EditText text.
     */
    private boolean onChangeViewModelEmployeeId(androidx.databinding.ObservableField<java.lang.String> ViewModelEmployeeId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // toolbarmodel
        com.obnotix.model.ToolbarModel toolbarmodel = mToolbarmodel;
        // viewModel.employeeName.get()
        java.lang.String viewModelEmployeeNameGet = null;
        // footerModel
        com.obnotix.model.FooterModel footerModel = mFooterModel;
        // viewModel.employeeId
        androidx.databinding.ObservableField<java.lang.String> viewModelEmployeeId = null;
        // viewModel.employeeName
        androidx.databinding.ObservableField<java.lang.String> viewModelEmployeeName = null;
        // viewModel
        com.obnotix.model.TimeCardReviewViewModel viewModel = mViewModel;
        // viewModel.employeeId.get()
        java.lang.String viewModelEmployeeIdGet = null;

        // 0xc9 joins the bits that need view-model reads (0x1 name, 0x8 id, 0x40 view model, 0x80
        // full refresh); an id edit gives 0x8, which passes 0xc9 and 0xc8 but not 0xc1, so only
        // the id is read again and the name view is left alone.
        if ((dirtyFlags & 0xc9L) != 0) {

                if ((dirtyFlags & 0xc1L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.employeeName
                        viewModelEmployeeName = viewModel.getEmployeeName();
                    }
                    // Points observer slot 0 at the current employeeName field, or drops the
                    // registration when it is null, so later set calls on that field reach
                    // onChangeViewModelEmployeeName.
                    updateRegistration(0, viewModelEmployeeName);


                    if (viewModelEmployeeName != null) {
                        // read viewModel.employeeName.get()
                        viewModelEmployeeNameGet = viewModelEmployeeName.get();
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.employeeId
                        viewModelEmployeeId = viewModel.getEmployeeId();
                    }
                    // Points observer slot 3 at the current employeeId field in the same way,
                    // feeding onChangeViewModelEmployeeId.
                    updateRegistration(3, viewModelEmployeeId);


                    if (viewModelEmployeeId != null) {
                        // read viewModel.employeeId.get()
                        viewModelEmployeeIdGet = viewModelEmployeeId.get();
                    }
                }
        }
        // With a null view model or field, viewModelEmployeeIdGet stays null and the EditText is
        // set from null, which leaves it empty.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmployeeId, viewModelEmployeeIdGet);
        }
        // Text watchers are attached only on a full refresh (bit 0x80), so they are set up once
        // rather than on every field change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmployeeId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmployeeIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEmployeeName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvEmployeeNameandroidTextAttrChanged);
        }
        // 0xa0 is footerModel (0x20) or a full refresh; the include receives its model here and
        // draws it in executeBindingsOn below.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.layFooter.setFooterModel(footerModel);
        }
        // 0x90 is toolbarmodel (0x10) or a full refresh, handled the same way for the toolbar
        // include.
        if ((dirtyFlags & 0x90L) != 0) {

            this.layToolbar.setToolbarmodel(toolbarmodel);
        }
        // Shares mask 0xc1 with the read above, so the name is written only when it was also
        // fetched in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmployeeName, viewModelEmployeeNameGet);
        }
        // The includes run their pending bindings after their models were set above, so they show
        // the new models in this same pass.
        executeBindingsOn(layToolbar);
        executeBindingsOn(layFooter);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x80;
     * every later read and write happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.employeeName
        flag 1 (0x2L): layFooter
        flag 2 (0x4L): layToolbar
        flag 3 (0x8L): viewModel.employeeId
        flag 4 (0x10L): toolbarmodel
        flag 5 (0x20L): footerModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
