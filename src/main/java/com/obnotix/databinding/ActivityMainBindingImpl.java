/*
 * Binds the main screen's layout, which has a toolbar and a footer included inside it. The
 * constructor maps the inflated view tree into 19 slots, hands the typed views and the two
 * included bindings to the superclass, and marks everything dirty. The two model setters store
 * their value, set a bit in the shared mDirtyFlags word under the object lock, and request a
 * rebind. executeBindings then takes and clears that word and passes on only the models whose bits
 * are set. invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to both
 * included bindings as well.
 */
package com.obnotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnotix.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 19 must match the count the constructor passes to mapBindings. Slot 1 (the
        // LinearLayout) holds the two included layouts, and their bindings are put into slots 2
        // and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar", "layout_footer"},
            new int[] {2, 3},
            new int[] {R.layout.layout_toolbar,
                R.layout.layout_footer});
        // Each view id is mapped to the slot the constructor later casts from. For example,
        // R.id.gridMenu lands in bindings[6], which is the first view handed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewMain, 4);
        sViewsWithIds.put(R.id.ivLogo, 5);
        sViewsWithIds.put(R.id.gridMenu, 6);
        sViewsWithIds.put(R.id.rlLogin, 7);
        sViewsWithIds.put(R.id.ivMenuOne, 8);
        sViewsWithIds.put(R.id.menuOne, 9);
        sViewsWithIds.put(R.id.rlTicketing, 10);
        sViewsWithIds.put(R.id.ivMenuTwo, 11);
        sViewsWithIds.put(R.id.menuTwo, 12);
        sViewsWithIds.put(R.id.rlTimeCard, 13);
        sViewsWithIds.put(R.id.ivMenuThree, 14);
        sViewsWithIds.put(R.id.menuThree, 15);
        sViewsWithIds.put(R.id.rlTimeCardReview, 16);
        sViewsWithIds.put(R.id.ivMenuFour, 17);
        sViewsWithIds.put(R.id.menuFour, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed slots, matching the two cases in onFieldChange (0
        // for the footer, 1 for the toolbar). The order of the arguments must match the superclass
        // constructor.
        super(bindingComponent, root, 2
            , (androidx.gridlayout.widget.GridLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.obnotix.databinding.LayoutFooterBinding) bindings[3]
            , (com.obnotix.databinding.LayoutToolbarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.obnotix.common.util.SquareRelativeLayout) bindings[7]
            , (com.obnotix.common.util.SquareRelativeLayout) bindings[10]
            , (com.obnotix.common.util.SquareRelativeLayout) bindings[13]
            , (com.obnotix.common.util.SquareRelativeLayout) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag links root to this binding once the bound views' tags have been cleared.
        setRootTag(root);
        // The first pass therefore pushes both models to the includes, even while they are still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the value. Bit 0x10 is part of both model masks in
                // executeBindings (0x18 and 0x14), so on its own it forces every step.
                mDirtyFlags = 0x10L;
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
        // The includes are checked even when this word is zero, because they can hold pending work
        // of their own.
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
        // Any other id makes this return false, so the caller knows the variable was not accepted
        // here.
        if (2 == variableId) {
            setToolbarmodel((com.obnotix.model.ToolbarModel) variable);
        }
        else if (1 == variableId) {
            setFooterModel((com.obnotix.model.FooterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarmodel(@Nullable com.obnotix.model.ToolbarModel Toolbarmodel) {
        // The field is written outside the lock. executeBindings reads it after clearing the
        // flags, so a value set during a pass is picked up either by that pass or by the rebind
        // requested below.
        this.mToolbarmodel = Toolbarmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setFooterModel(@Nullable com.obnotix.model.FooterModel FooterModel) {
        this.mFooterModel = FooterModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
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
        // localFieldId is the slot the object was registered under. Returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayFooter((com.obnotix.databinding.LayoutFooterBinding) object, fieldId);
            case 1 :
                return onChangeLayToolbar((com.obnotix.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayFooter(LayoutFooterBinding LayFooter, int fieldId) {
        // Only fieldId 0 is handled; any other property change returns false. Bit 0x1 is not
        // tested in executeBindings, so it only causes a pass that runs the includes' bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayToolbar(LayoutToolbarBinding LayToolbar, int fieldId) {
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
        // The flags are copied and cleared under the lock, so bits set by a setter during this
        // pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnotix.model.ToolbarModel toolbarmodel = mToolbarmodel;
        com.obnotix.model.FooterModel footerModel = mFooterModel;

        // 0x18 is the footerModel bit 0x8 plus the invalidate bit 0x10. For example, after only
        // setToolbarmodel the flags are 0x4, and 0x4 & 0x18 is 0, so the footer is skipped.
        if ((dirtyFlags & 0x18L) != 0) {

                layFooter.setFooterModel(footerModel);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                layToolbar.setToolbarmodel(toolbarmodel);
        }
        // The includes run on every pass, whatever the flags, so their own pending changes are
        // applied together with this binding's.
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
        flag 4 (0x10L): null
    flag mapping end*/
}
