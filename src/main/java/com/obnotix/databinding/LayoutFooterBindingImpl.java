/*
 * Fills a footer with a login name, IP text and a formatted build label from a FooterModel. The
 * model's tvLoginName and tvIp are ObservableField<String>, which executeBindings registers in
 * local slots 0 and 1. A later set on either field reaches onFieldChange, which marks only that
 * field's dirty bit. executeBindings then re-reads and rewrites only the views whose bits, or the
 * model bit 0x4, are set. The build label is written only when invalidateAll's bit 0x8 is set.
 */
package com.obnotix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnotix.R;

public class LayoutFooterBindingImpl extends LayoutFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view with an id here is a bound view, so no extra id mapping is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root RelativeLayout, 1 the login view, 2 the IP view and
        // 3 the build label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, one for each observable field of the model.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textBuildName.setTag(null);
        this.tvIpName.setTag(null);
        this.tvLoginName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks 0xd and 0xe in executeBindings, so this bit alone
                // rewrites all three text views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false without changing anything.
        if (1 == variableId) {
            setFooterModel((com.obnotix.model.FooterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFooterModel(@Nullable com.obnotix.model.FooterModel FooterModel) {
        this.mFooterModel = FooterModel;
        synchronized(this) {
            // Bit 0x4 falls in both 0xd and 0xe, so both fields are re-read and re-registered
            // against the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field id is the slot given to updateRegistration: 0 is the login field
                // and 1 is the IP field.
                return onChangeFooterModelTvLoginName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFooterModelTvIp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooterModelTvLoginName(androidx.databinding.ObservableField<java.lang.String> FooterModelTvLoginName, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set. Returning true
        // tells the base to schedule a rebind for bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterModelTvIp(androidx.databinding.ObservableField<java.lang.String> FooterModelTvIp, int fieldId) {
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
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so changes arriving during the
            // pass stay pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String footerModelTvLoginNameGet = null;
        java.lang.String footerModelTvIpGet = null;
        com.obnotix.model.FooterModel footerModel = mFooterModel;
        androidx.databinding.ObservableField<java.lang.String> footerModelTvLoginName = null;
        androidx.databinding.ObservableField<java.lang.String> footerModelTvIp = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the login bit 0x1, the model bit 0x4 and the invalidate bit 0x8. For example,
            // a login change leaves flags at 0x1: 0x1 & 0xd is non-zero so login is re-read, while
            // 0x1 & 0xe is 0 so the IP view is left untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (footerModel != null) {
                        // read footerModel.tvLoginName
                        footerModelTvLoginName = footerModel.tvLoginName;
                    }
                    // This points slot 0's listener at the current field object, so a field left
                    // behind by a replaced model no longer dirties this binding.
                    updateRegistration(0, footerModelTvLoginName);


                    // A null model or null field leaves the text null, which clears the view.
                    if (footerModelTvLoginName != null) {
                        // read footerModel.tvLoginName.get()
                        footerModelTvLoginNameGet = footerModelTvLoginName.get();
                    }
            }
            // 0xe is the IP bit 0x2 plus the model and invalidate bits, mirroring the login branch
            // for slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (footerModel != null) {
                        // read footerModel.tvIp
                        footerModelTvIp = footerModel.tvIp;
                    }
                    updateRegistration(1, footerModelTvIp);


                    if (footerModelTvIp != null) {
                        // read footerModel.tvIp.get()
                        footerModelTvIpGet = footerModelTvIp.get();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on invalidation. It formats R.string.version_code with a fixed string
            // argument and ignores the model entirely.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBuildName, this.textBuildName.getResources().getString(R.string.version_code, "2.0.10"));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIpName, footerModelTvIpGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginName, footerModelTvLoginNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footerModel.tvLoginName
        flag 1 (0x2L): footerModel.tvIp
        flag 2 (0x4L): footerModel
        flag 3 (0x8L): null
    flag mapping end*/
}
