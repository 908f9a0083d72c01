/*
 * Binds the settings screen, including a two-way link between the edtWebUrl text field and
 * viewModel.webUrl. The constructor maps 9 view slots, passes the views and the included toolbar
 * and footer bindings to the superclass, and marks everything dirty. Setters for the three
 * variables, and change callbacks for webUrl and the two includes, set bits in mDirtyFlags under
 * the lock and request a rebind. executeBindings takes and clears that word, re-reads webUrl and
 * registers to observe it, puts its text into the field, and passes models to the includes. Text
 * typed into the field flows back through the inverse listener into webUrl.
 */
package com.obnotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnotix.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the includes, which go into slots 3 and 4. Slot 2 (edtWebUrl) has no id
        // entry here and is taken straight from bindings[2] by the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar", "layout_footer"},
            new int[] {3, 4},
            new int[] {R.layout.layout_toolbar,
                R.layout.layout_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewMain, 5);
        sViewsWithIds.put(R.id.ivLogo, 6);
        sViewsWithIds.put(R.id.cb_other_notification, 7);
        sViewsWithIds.put(R.id.tv_submit, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtWebUrlandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.webUrl.get()
            //         is viewModel.webUrl.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtWebUrl);
            com.obnotix.model.SettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.webUrl
            androidx.databinding.ObservableField<java.lang.String> viewModelWebUrl = null;
            // viewModel.webUrl != null
            boolean viewModelWebUrlJavaLangObjectNull = false;



            // viewModel may not be set yet, and webUrl is a plain field that may be null. In
            // either case the typed text is dropped and nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWebUrl = viewModel.webUrl;

                viewModelWebUrlJavaLangObjectNull = (viewModelWebUrl) != (null);
                if (viewModelWebUrlJavaLangObjectNull) {




                    viewModelWebUrl.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local slots are 0 for webUrl, 1 for the footer and 2 for the toolbar, the same
        // numbering that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.obnotix.databinding.LayoutFooterBinding) bindings[4]
            , (com.obnotix.databinding.LayoutToolbarBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.edtWebUrl.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings (0x61, 0x40, 0x50,
                // 0x48). It is also the only bit that installs the text watcher, and only
                // invalidateAll sets it.
                mDirtyFlags = 0x40L;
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
        // Ids 2, 1 and 4 select the toolbar model, footer model and view model. Any other id
        // returns false.
        if (2 == variableId) {
            setToolbarmodel((com.obnotix.model.ToolbarModel) variable);
        }
        else if (1 == variableId) {
            setFooterModel((com.obnotix.model.FooterModel) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.obnotix.model.SettingsViewModel) variable);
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
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setFooterModel(@Nullable com.obnotix.model.FooterModel FooterModel) {
        this.mFooterModel = FooterModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obnotix.model.SettingsViewModel ViewModel) {
        // Replacing the view model sets 0x20, which falls inside mask 0x61. The next pass
        // therefore re-reads webUrl from the new object and moves the registration to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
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
                // The cast is unchecked; slot 0 is only ever registered with viewModel.webUrl, in
                // executeBindings.
                return onChangeViewModelWebUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayFooter((com.obnotix.databinding.LayoutFooterBinding) object, fieldId);
            case 2 :
                return onChangeLayToolbar((com.obnotix.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWebUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelWebUrl, int fieldId) {
        // A change to webUrl's value sets 0x1, so the next pass re-reads its text into the field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayFooter(LayoutFooterBinding LayFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayToolbar(LayoutToolbarBinding LayToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set by a setter or callback
        // during this pass are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnotix.model.ToolbarModel toolbarmodel = mToolbarmodel;
        java.lang.String viewModelWebUrlGet = null;
        com.obnotix.model.FooterModel footerModel = mFooterModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelWebUrl = null;
        com.obnotix.model.SettingsViewModel viewModel = mViewModel;

        // 0x61 is webUrl 0x1 plus viewModel 0x20 plus invalidate 0x40. For example, setViewModel
        // alone leaves 0x20, and 0x20 & 0x61 is nonzero, so webUrl is read again.
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.webUrl
                    viewModelWebUrl = viewModel.webUrl;
                }
            // This points slot 0 at the current webUrl, or at nothing when it is null. A replaced
            // view model's old field then stops marking this binding dirty.
            updateRegistration(0, viewModelWebUrl);

                if (viewModelWebUrl != null) {
                    // read viewModel.webUrl.get()
                    viewModelWebUrlGet = viewModelWebUrl.get();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // If viewModel or webUrl is null, viewModelWebUrlGet stays null and that null is what
            // is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtWebUrl, viewModelWebUrlGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The watcher is installed only on passes that follow invalidateAll, such as the first
            // one after construction. Without it, edits in the field never reach webUrl.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtWebUrl, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtWebUrlandroidTextAttrChanged);
        }
        // 0x50 is footerModel 0x10 plus 0x40. The toolbar check below uses 0x48, which is
        // toolbarmodel 0x8 plus 0x40.
        if ((dirtyFlags & 0x50L) != 0) {

                layFooter.setFooterModel(footerModel);
        }
        if ((dirtyFlags & 0x48L) != 0) {

                layToolbar.setToolbarmodel(toolbarmodel);
        }
        // The includes run on every pass, so their own pending changes are applied in the same
        // pass.
        executeBindingsOn(layToolbar);
        executeBindingsOn(layFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.webUrl
        flag 1 (0x2L): layFooter
        flag 2 (0x4L): layToolbar
        flag 3 (0x8L): toolbarmodel
        flag 4 (0x10L): footerModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
