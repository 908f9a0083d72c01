/*
 * Concrete binding for the pincode layout. It finds the sixteen views that have ids, plus the root
 * card, in one walk of the view tree, and passes them to the parent's final fields. The data moves
 * from the static id-to-slot table, through mapBindings, into the casts of the private
 * constructor. A long mask of dirty flags, guarded by this object's lock, records whether a rebind
 * is pending. The mask starts at all ones and is set to 1 by invalidateAll during construction.
 * Running executeBindings only clears it, because that method sets no view.
 */
package com.obnotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnotix.R;

public class InflaterDialogPincodeBindingImpl extends InflaterDialogPincodeBinding {

    /**
     * The layout has no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved for
     * the root card, which is why the ids run from 1 to 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tilPincode, 1);
        sViewsWithIds.put(R.id.edtPincode, 2);
        sViewsWithIds.put(R.id.btnSeven, 3);
        sViewsWithIds.put(R.id.btnEight, 4);
        sViewsWithIds.put(R.id.btnNine, 5);
        sViewsWithIds.put(R.id.btnFour, 6);
        sViewsWithIds.put(R.id.btnFive, 7);
        sViewsWithIds.put(R.id.btnSix, 8);
        sViewsWithIds.put(R.id.btnOne, 9);
        sViewsWithIds.put(R.id.btnTwo, 10);
        sViewsWithIds.put(R.id.btnThree, 11);
        sViewsWithIds.put(R.id.btnClear, 12);
        sViewsWithIds.put(R.id.btnZero, 13);
        sViewsWithIds.put(R.id.btnSubmit, 14);
        sViewsWithIds.put(R.id.btnLogOff, 15);
        sViewsWithIds.put(R.id.btnCancel, 16);
    }

    public InflaterDialogPincodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the slot count, 16 ids plus the root. It must grow whenever an id is added to
        // the table, or the new index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes the slot that matches the parameter order, not the id order. btnCancel is
     * the first parameter and gets bindings[16], because sViewsWithIds puts R.id.btnCancel at 16.
     * cardView gets bindings[0], the root. Changing the table without changing these indexes gives
     * a field the wrong view or fails a cast.
     */
    private InflaterDialogPincodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Clears the tag on the root card once mapping is done. setRootTag then records this
        // binding on root, so DataBindingUtil.getBinding(root) can return it.
        this.cardView.setTag(null);
        setRootTag(root);
        // Field initializers have already run after super, so this replaces the all-ones mask with
        // 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // each read or write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The argument is never stored, and every variableId gets true back.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The superclass was given 0 local fields, so nothing is observed and no field change leads to
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the mask under the lock, so hasPendingBindings returns false
        // afterwards. The method does not touch any view.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
