/*
 * Connects the ticketing screen's views to a TicketingViewModel, a ToolbarModel and a FooterModel,
 * and passes them on to eight included sub-layout bindings. Setters and change callbacks only OR a
 * bit into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and
 * re-reads only the affected values. It then updates the scan-pass edit text and the price text,
 * pushes models into the included bindings and runs their pending work. Text typed into the
 * scan-pass field flows back into the view model through the inverse listener. Construction must
 * fill all 21 binding slots first, and it ends with invalidateAll so the first pass binds
 * everything.
 */
package com.obnotix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.obnotix.R;
import com.obnotix.model.TicketingViewModel;

public class ActivityTicketingBindingImpl extends ActivityTicketingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 is the size of the bindings array. Slot 0 is the root FrameLayout, 1 and 2 are the
        // LinearLayouts that host includes, 3 and 4 are the edit text and the price text, 5 to 12
        // are the included layouts, and 13 to 20 are the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The three arrays line up by position: inside the slot 1 parent, the toolbar binding goes
        // to slot 5 and the footer binding to slot 12.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar", "layout_footer"},
            new int[] {5, 12},
            new int[] {R.layout.layout_toolbar,
                R.layout.layout_footer});
        // The six ticketing sub-layouts inside the slot 2 parent land in slots 6 to 11 in this
        // order, and the constructor's casts depend on that order.
        sIncludes.setIncludes(2, 
            new String[] {"layout_ticketing_balance_check", "layout_ticketing_credit", "layout_ticketing_paas", "layout_ticketing_cancel", "layout_ticketing_not_enough", "layout_ticketing_add_btn"},
            new int[] {6, 7, 8, 9, 10, 11},
            new int[] {R.layout.layout_ticketing_balance_check,
                R.layout.layout_ticketing_credit,
                R.layout.layout_ticketing_paas,
                R.layout.layout_ticketing_cancel,
                R.layout.layout_ticketing_not_enough,
                R.layout.layout_ticketing_add_btn});
        // These views have ids but no bound expressions, so slots 13 to 20 are handed to the base
        // constructor as plain view references.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewMain, 13);
        sViewsWithIds.put(R.id.ivLogo, 14);
        sViewsWithIds.put(R.id.tv_scan_pass, 15);
        sViewsWithIds.put(R.id.wv_msg, 16);
        sViewsWithIds.put(R.id.ll_balance_credit, 17);
        sViewsWithIds.put(R.id.tvBalance, 18);
        sViewsWithIds.put(R.id.rl_change_price_point, 19);
        sViewsWithIds.put(R.id.tvCredit, 20);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    // writes the edited text back into viewModel.scanPass
    private InverseBindingListener edtScanPassandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on text changes in edtScanPass once executeBindings has attached it on a full
            // invalidation; if the view model or its scanPass field is null, the typed text is not
            // stored anywhere.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtScanPass);
            // localize variables for thread safety
            // viewModel
            TicketingViewModel viewModel = mViewModel;
            // viewModel.getScanPass()
            ObservableField<String> viewModelScanPass = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getScanPass() != null
            boolean viewModelScanPassJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelScanPass = viewModel.getScanPass();

                viewModelScanPassJavaLangObjectNull = (viewModelScanPass) != (null);
                if (viewModelScanPassJavaLangObjectNull) {

                    // Setting scanPass fires its change callback, which marks bit 0x40 and
                    // schedules a rebind that writes this same text back into the edit text.
                    viewModelScanPass.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x800 follow local field ids 0 to 11 (bit = 1 << id), 0x1000 marks the toolbar
     * model, 0x2000 the footer model, 0x4000 the view model and 0x8000 a full invalidation; all
     * bits stay set until the constructor's invalidateAll replaces them with 0x8000.
     */
    private long mDirtyFlags = -1L;
    public ActivityTicketingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 21 slots from the include and id tables
        // above before the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityTicketingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable fields, ids 0 to 11, and it must agree with the
        // cases handled in onFieldChange.
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.obnotix.databinding.LayoutTicketingAddBtnBinding) bindings[11]
            , (com.obnotix.databinding.LayoutTicketingBalanceCheckBinding) bindings[6]
            , (com.obnotix.databinding.LayoutTicketingCreditBinding) bindings[7]
            , (com.obnotix.databinding.LayoutFooterBinding) bindings[12]
            , (com.obnotix.databinding.LayoutTicketingNotEnoughBinding) bindings[10]
            , (com.obnotix.databinding.LayoutTicketingCancelBinding) bindings[9]
            , (com.obnotix.databinding.LayoutTicketingPaasBinding) bindings[8]
            , (com.obnotix.databinding.LayoutToolbarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.webkit.WebView) bindings[16]
            );
        // Views located through their layout tags get the tag reset to null once they are stored
        // in a field.
        this.edtScanPass.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvPriceToTicketBottom.setTag(null);
        // Lets a later lookup from the root view return this binding.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every value and attaches
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because every mask tested in
                // executeBindings includes 0x8000.
                mDirtyFlags = 0x8000L;
        }
        // Each included binding keeps its own dirty state, so each one has to be invalidated on
        // its own.
        layToolbar.invalidateAll();
        layBalanceCheck.invalidateAll();
        layCredit.invalidateAll();
        layResultPass.invalidateAll();
        layResultCancel.invalidateAll();
        layNotEnough.invalidateAll();
        layAddTicket.invalidateAll();
        layFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any bit of this binding is set or any included binding
            // reports pending work; the lock covers only the read of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layToolbar.hasPendingBindings()) {
            return true;
        }
        if (layBalanceCheck.hasPendingBindings()) {
            return true;
        }
        if (layCredit.hasPendingBindings()) {
            return true;
        }
        if (layResultPass.hasPendingBindings()) {
            return true;
        }
        if (layResultCancel.hasPendingBindings()) {
            return true;
        }
        if (layNotEnough.hasPendingBindings()) {
            return true;
        }
        if (layAddTicket.hasPendingBindings()) {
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
        // Ids 1, 2 and 4 are the only variable ids accepted; any other id changes nothing and
        // returns false, and a value of the wrong type fails at the cast with ClassCastException.
        if (2 == variableId) {
            setToolbarmodel((com.obnotix.model.ToolbarModel) variable);
        }
        else if (1 == variableId) {
            setFooterModel((com.obnotix.model.FooterModel) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.obnotix.model.TicketingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarmodel(@Nullable com.obnotix.model.ToolbarModel Toolbarmodel) {
        // The field is written before the dirty bit is set, so the executeBindings pass triggered
        // here reads the new instance.
        this.mToolbarmodel = Toolbarmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setFooterModel(@Nullable com.obnotix.model.FooterModel FooterModel) {
        this.mFooterModel = FooterModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.obnotix.model.TicketingViewModel ViewModel) {
        // Bit 0x4000 is in every view-model mask, so replacing the view model makes the next pass
        // re-read and re-register all of its LiveData and ObservableField values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so the LiveData it observes follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layToolbar.setLifecycleOwner(lifecycleOwner);
        layBalanceCheck.setLifecycleOwner(lifecycleOwner);
        layCredit.setLifecycleOwner(lifecycleOwner);
        layResultPass.setLifecycleOwner(lifecycleOwner);
        layResultCancel.setLifecycleOwner(lifecycleOwner);
        layNotEnough.setLifecycleOwner(lifecycleOwner);
        layAddTicket.setLifecycleOwner(lifecycleOwner);
        layFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used with updateRegistration or updateLiveDataRegistration, and
        // each case sets one dirty bit, for example id 10 (ticketStation) sets 0x400; returning
        // true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayResultCancel((com.obnotix.databinding.LayoutTicketingCancelBinding) object, fieldId);
            case 1 :
                return onChangeLayCredit((com.obnotix.databinding.LayoutTicketingCreditBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTicketDisplayName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLayResultPass((com.obnotix.databinding.LayoutTicketingPaasBinding) object, fieldId);
            case 4 :
                return onChangeViewModelPriceStation((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeLayNotEnough((com.obnotix.databinding.LayoutTicketingNotEnoughBinding) object, fieldId);
            case 6 :
                return onChangeViewModelScanPass((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeLayFooter((com.obnotix.databinding.LayoutFooterBinding) object, fieldId);
            case 8 :
                return onChangeLayToolbar((com.obnotix.databinding.LayoutToolbarBinding) object, fieldId);
            case 9 :
                return onChangeLayAddTicket((com.obnotix.databinding.LayoutTicketingAddBtnBinding) object, fieldId);
            case 10 :
                return onChangeViewModelTicketStation((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeLayBalanceCheck((com.obnotix.databinding.LayoutTicketingBalanceCheckBinding) object, fieldId);
        }
        // Ids outside 0 to 11 report no change.
        return false;
    }
    private boolean onChangeLayResultCancel(com.obnotix.databinding.LayoutTicketingCancelBinding LayResultCancel, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, marks this binding dirty; any
        // other fieldId returns false and triggers nothing here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayCredit(com.obnotix.databinding.LayoutTicketingCreditBinding LayCredit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketDisplayName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTicketDisplayName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayResultPass(com.obnotix.databinding.LayoutTicketingPaasBinding LayResultPass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceStation(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPriceStation, int fieldId) {
        // A new priceStation value sets 0x10, which falls under mask 0xc414 and so rebuilds the
        // price text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayNotEnough(com.obnotix.databinding.LayoutTicketingNotEnoughBinding LayNotEnough, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScanPass(androidx.databinding.ObservableField<java.lang.String> ViewModelScanPass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayFooter(com.obnotix.databinding.LayoutFooterBinding LayFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayToolbar(com.obnotix.databinding.LayoutToolbarBinding LayToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayAddTicket(com.obnotix.databinding.LayoutTicketingAddBtnBinding LayAddTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketStation(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTicketStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayBalanceCheck(com.obnotix.databinding.LayoutTicketingBalanceCheckBinding LayBalanceCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive while the views
            // are being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelPriceStationGetValue = null;
        // The models are read into locals once, so every step of this pass works on the same
        // instances.
        com.obnotix.model.ToolbarModel toolbarmodel = mToolbarmodel;
        com.obnotix.model.FooterModel footerModel = mFooterModel;
        java.lang.String priceToTicketResourcesGetString = null;
        java.lang.String viewModelTicketDisplayNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPriceStation = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTicketStation = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTicketDisplayName = null;
        com.obnotix.model.TicketingViewModel viewModel = mViewModel;
        java.lang.String viewModelScanPassGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScanPass = null;
        java.lang.Integer viewModelTicketStationGetValue = null;

        // 0xc454 combines full invalidation, view model, ticketStation, scanPass, priceStation and
        // ticketDisplayName; view-model values are read only when one of these is dirty.
        if ((dirtyFlags & 0xc454L) != 0) {

            // For example, flags of 0x10 (only priceStation changed) give a nonzero result with
            // 0xc414, so the price string is rebuilt, but zero with 0xc040, so the scan-pass text
            // is left alone.
            if ((dirtyFlags & 0xc414L) != 0) {

                if (viewModel != null) {
                        // read viewModel.ticketDisplayName, viewModel.priceStation, viewModel.ticketStation
                        viewModelTicketDisplayName = viewModel.getTicketDisplayName();
                        viewModelPriceStation = viewModel.getPriceStation();
                        viewModelTicketStation = viewModel.getTicketStation();
                }
                // Runs even when viewModel is null; registering null drops the observer left from
                // an earlier view model. The ids 2, 4 and 10 must match the cases in
                // onFieldChange.
                updateLiveDataRegistration(2, viewModelTicketDisplayName);
                updateLiveDataRegistration(4, viewModelPriceStation);
                updateLiveDataRegistration(10, viewModelTicketStation);

                // A missing LiveData or an unset value leaves its format argument null, and the
                // null is still passed to getString.
                if (viewModelTicketDisplayName != null) {
                        viewModelTicketDisplayNameGetValue = viewModelTicketDisplayName.getValue();
                }
                if (viewModelPriceStation != null) {
                        viewModelPriceStationGetValue = viewModelPriceStation.getValue();
                }
                if (viewModelTicketStation != null) {
                        viewModelTicketStationGetValue = viewModelTicketStation.getValue();
                }

                    // read tv_price_to_ticket_bottom.getResources()
                    priceToTicketResourcesGetString = tvPriceToTicketBottom.getResources().getString(R.string.price_to_ticket, viewModelPriceStationGetValue, viewModelTicketStationGetValue, viewModelTicketDisplayNameGetValue);
            }
            // scanPass is re-read only on full invalidation, a new view model or a scanPass change
            // (bit 0x40).
            if ((dirtyFlags & 0xc040L) != 0) {

                if (viewModel != null) {
                        // read viewModel.scanPass
                        viewModelScanPass = viewModel.getScanPass();
                }
                // Id 6 sends later scanPass changes to onChangeViewModelScanPass.
                updateRegistration(6, viewModelScanPass);

                if (viewModelScanPass != null) {
                        // read viewModel.scanPass.get()
                        viewModelScanPassGet = viewModelScanPass.get();
                }
            }
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtScanPass, viewModelScanPassGet);
        }
        if ((dirtyFlags & 0x8000L) != 0) {

            // The watcher is attached only on a full invalidation, so ordinary value changes never
            // re-attach it; only the inverse listener is supplied, and the three before, on and
            // after callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtScanPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtScanPassandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            // The view model goes to only five of the included layouts, and only when it is
            // replaced or everything is invalidated.
            this.layBalanceCheck.setViewModel(viewModel);
            this.layCredit.setViewModel(viewModel);
            this.layNotEnough.setViewModel(viewModel);
            this.layResultCancel.setViewModel(viewModel);
            this.layResultPass.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xa000L) != 0) {

            // The footer model is handed on under 0xa000, meaning its own bit or a full
            // invalidation.
            this.layFooter.setFooterModel(footerModel);
        }
        if ((dirtyFlags & 0x9000L) != 0) {

            // The toolbar model is handed on under 0x9000, meaning its own bit or a full
            // invalidation.
            this.layToolbar.setToolbarmodel(toolbarmodel);
        }
        if ((dirtyFlags & 0xc414L) != 0) {

            // This uses the same mask that built the string, so the null default is never written
            // when the string was not computed in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceToTicketBottom, priceToTicketResourcesGetString);
        }
        // Included bindings run last, so the models just pushed into them and any changes pending
        // in them show up in this same pass.
        executeBindingsOn(layToolbar);
        executeBindingsOn(layBalanceCheck);
        executeBindingsOn(layCredit);
        executeBindingsOn(layResultPass);
        executeBindingsOn(layResultCancel);
        executeBindingsOn(layNotEnough);
        executeBindingsOn(layAddTicket);
        executeBindingsOn(layFooter);
    }
}
