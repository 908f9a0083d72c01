/*
 * Binds the About screen layout by wiring the views found in the inflated root and forwarding a
 * toolbar model and a footer model to two included layout bindings. It also fills the version text
 * view from a string resource. Setters record what changed as bits in mDirtyFlags and request a
 * rebind; executeBindings later copies and clears those bits under the instance lock and updates
 * only the parts whose bits are set. The included bindings are invalidated, checked for pending
 * work, given the lifecycle owner and executed together with this one.
 */
package com.obnotix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnotix.R;
import com.obnotix.model.AboutViewModel;
import com.obnotix.model.FooterModel;
import com.obnotix.model.ToolbarModel;

public class ActivityAboutBindingImpl extends ActivityAboutBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in all; slot 1 is the container holding the included toolbar and
        // footer layouts, which are stored in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar", "layout_footer"},
            new int[] {3, 4},
            new int[] {R.layout.layout_toolbar,
                R.layout.layout_footer});
        // Views looked up by id fill slots 5 to 11; slots 0 to 2 are the root, the container and a
        // text view located by their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewMain, 5);
        sViewsWithIds.put(R.id.llHeader, 6);
        sViewsWithIds.put(R.id.ivLogo, 7);
        sViewsWithIds.put(R.id.tvWebsite, 8);
        sViewsWithIds.put(R.id.tvTagline, 9);
        sViewsWithIds.put(R.id.tvDesignedDevelopedBy, 10);
        sViewsWithIds.put(R.id.tvCopyright, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the footer binding at local id 0 and the
        // toolbar binding at id 1, matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.obnotix.databinding.LayoutFooterBinding) bindings[4]
            , (com.obnotix.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        // A full invalidation at the start means the first executeBindings sets the version text
        // and pushes both models, even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because every mask tested in executeBindings
                // includes bit 0x20.
                mDirtyFlags = 0x20L;
        }
        layToolbar.invalidateAll();
        layFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each included binding, so pending work in either
            // include also counts.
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
        // Ids other than 2, 1 and 4 leave every model untouched and return false.
        boolean variableSet = true;
            if (2 == variableId) {
                setToolbarmodel((com.obnotix.model.ToolbarModel) variable);
            }
            else if (1 == variableId) {
                setFooterModel((com.obnotix.model.FooterModel) variable);
            }
            else if (4 == variableId) {
                setViewModel((com.obnotix.model.AboutViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setToolbarmodel(@Nullable ToolbarModel Toolbarmodel) {
        this.mToolbarmodel = Toolbarmodel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings push this model to the toolbar include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setFooterModel(@Nullable FooterModel FooterModel) {
        this.mFooterModel = FooterModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * The view model is only stored: no dirty bit is set, no rebind is requested, and
     * executeBindings does not read it.
     */
    @Override
    public void setViewModel(@Nullable AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layToolbar.setLifecycleOwner(lifecycleOwner);
        layFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order given to the base constructor; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayFooter((com.obnotix.databinding.LayoutFooterBinding) object, fieldId);
            case 1 :
                return onChangeLayToolbar((com.obnotix.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayFooter(com.obnotix.databinding.LayoutFooterBinding LayFooter, int fieldId) {
        // Only field id 0 of the included binding sets bit 0x1 and returns true, which the base
        // class treats as a change needing a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayToolbar(com.obnotix.databinding.LayoutToolbarBinding LayToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset inside the lock, so a setter running at the same time marks
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnotix.model.ToolbarModel toolbarmodel = mToolbarmodel;
        com.obnotix.model.FooterModel footerModel = mFooterModel;
        // Example: after setFooterModel the flags are 0x8; 0x8 & 0x28 is nonzero, so the footer is
        // updated, while 0x8 & 0x24 and 0x8 & 0x20 are zero, so the toolbar and version text are
        // skipped. After invalidateAll, 0x20 passes all three tests.
        if ((dirtyFlags & 0x28L) != 0) {

            this.layFooter.setFooterModel(footerModel);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.layToolbar.setToolbarmodel(toolbarmodel);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The version text is the version_code string resource formatted with a fixed
            // argument, so it is set again only when bit 0x20 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, tvVersion.getResources().getString(R.string.version_code, "2.0.10"));
        }
        // The included bindings run after their models are set above, so they see the new values
        // in the same pass.
        executeBindingsOn(layToolbar);
        executeBindingsOn(layFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layFooter
        flag 1 (0x2L): layToolbar
        flag 2 (0x4L): toolbarmodel
        flag 3 (0x8L): footerModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
