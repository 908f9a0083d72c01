/*
 * Binds one timecard review record to a card item layout. The constructor maps the inflated view
 * tree into 13 slots, passes 12 of them to the superclass as typed fields, and keeps slot 0 as the
 * root card. setViewModel, or setVariable with id 4, stores the record, sets dirty bit 0x1 and
 * schedules a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the
 * bits under the lock and, if either bit was set, copies seven string getters into seven text
 * views. No observable fields are tracked, so later changes inside the record show only after
 * another setViewModel or invalidateAll.
 */
package com.obnotix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnotix.R;

public class ItemTimecardTxtBindingImpl extends ItemTimecardTxtBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no bound expressions, so they get slots 8 to 12 here; the
        // private constructor's casts rely on this numbering (8 is the LinearLayout, 9 to 12 are
        // separator text views).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_data, 8);
        sViewsWithIds.put(R.id.tv_seprator1, 9);
        sViewsWithIds.put(R.id.tv_seprator2, 10);
        sViewsWithIds.put(R.id.tv_seprator7, 11);
        sViewsWithIds.put(R.id.tv_seprator3, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemTimecardTxtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 13 slots; sIncludes is null, so no
        // included layouts are expected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemTimecardTxtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this layout observes nothing. The casts must follow
        // the superclass constructor's parameter order, which is why slots 12 and 11 appear out of
        // order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, so they are
        // not mistaken for bound views again.
        this.mboundView0.setTag(null);
        this.tvClock.setTag(null);
        this.tvEmployeeId.setTag(null);
        this.tvEmployeeName.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvStartDate.setTag(null);
        this.tvWorkDes.setTag(null);
        this.tvWorkId.setTag(null);
        setRootTag(root);
        // This schedules the first pass, so every text view is written once even if no record is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any pending bits with 0x2;
                // executeBindings tests mask 0x3, so this alone still rewrites all seven views.
                mDirtyFlags = 0x2L;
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
        // Only variable id 4 is accepted; any other id returns false and leaves state unchanged. A
        // value of the wrong type throws ClassCastException at the cast.
        if (4 == variableId) {
            setViewModel((com.obnotix.model.response.ReturnTimecardReview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obnotix.model.response.ReturnTimecardReview ViewModel) {
        // The field is stored before the bit is set, so the pass triggered below reads the new
        // record.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, since the constructor registered no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared atomically, so a bit set by another thread while the views
        // are being written stays pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelClockStart = null;
        java.lang.String viewModelClockDirection = null;
        java.lang.String viewModelClockEnd = null;
        java.lang.String viewModelWorkCode = null;
        java.lang.String viewModelEmployeeName = null;
        java.lang.String viewModelWorkCodeDescription = null;
        java.lang.String viewModelEmployeeID = null;
        com.obnotix.model.response.ReturnTimecardReview viewModel = mViewModel;

        // 0x3 is the record bit 0x1 plus the invalidate bit 0x2. After invalidateAll, flags are
        // 0x2, and 0x2 & 0x3 = 2 is non-zero, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record, all seven strings stay null, so every text view is set to
                // null text.
                if (viewModel != null) {
                    // read viewModel.clockStart
                    viewModelClockStart = viewModel.getClockStart();
                    // read viewModel.clockDirection
                    viewModelClockDirection = viewModel.getClockDirection();
                    // read viewModel.clockEnd
                    viewModelClockEnd = viewModel.getClockEnd();
                    // read viewModel.workCode
                    viewModelWorkCode = viewModel.getWorkCode();
                    // read viewModel.employeeName
                    viewModelEmployeeName = viewModel.getEmployeeName();
                    // read viewModel.workCodeDescription
                    viewModelWorkCodeDescription = viewModel.getWorkCodeDescription();
                    // read viewModel.employeeID
                    viewModelEmployeeID = viewModel.getEmployeeID();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tvClock receives clockDirection, while the start and end views receive clockStart
            // and clockEnd.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClock, viewModelClockDirection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmployeeId, viewModelEmployeeID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmployeeName, viewModelEmployeeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, viewModelClockEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDate, viewModelClockStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkDes, viewModelWorkCodeDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkId, viewModelWorkCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
