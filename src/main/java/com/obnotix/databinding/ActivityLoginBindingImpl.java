/*
 * Binds the login screen's views to three models. The text fields and the name view follow the
 * observable strings on a LoginViewModel, and the toolbar and footer models are passed on to the
 * included toolbar and footer bindings. Setters, field-change callbacks and invalidateAll only set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * updates just the views whose bits are set. Text typed into the fields flows back the other way,
 * through inverse listeners that write into the same observable fields. Both edtStation and
 * edtStation4 read and write the one station field.
 */
package com.obnotix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the layout includes for mapBindings: 11 is the total number of binding slots,
        // and the view in slot 1 holds the toolbar include in slot 6 and the footer include in
        // slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar", "layout_footer"},
            new int[] {6, 7},
            new int[] {com.obnotix.R.layout.layout_toolbar,
                com.obnotix.R.layout.layout_footer});
        // Views that have ids but no bound expressions get fixed slots 8 to 10, so the constructor
        // can take them from the bindings array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnotix.R.id.imageViewMain, 8);
        sViewsWithIds.put(com.obnotix.R.id.ivLogo, 9);
        sViewsWithIds.put(com.obnotix.R.id.tvStationTitle, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtEmployeeIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when edtEmployeeId's text changes, once the watcher attached in executeBindings is
        // in place, and copies the current text into loginModel.employeeId.
        @Override
        public void onChange() {
            // Inverse of loginModel.employeeId.get()
            //         is loginModel.employeeId.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmployeeId);
            // loginModel
            com.obnotix.model.LoginViewModel loginModel = mLoginModel;
            // loginModel.employeeId != null
            boolean loginModelEmployeeIdJavaLangObjectNull = false;
            // loginModel.employeeId
            androidx.databinding.ObservableField<java.lang.String> loginModelEmployeeId = null;
            // loginModel != null
            boolean loginModelJavaLangObjectNull = false;



            // If the model or its field is null, the typed text is dropped and nothing is stored,
            // though the view keeps showing it until the next rebind writes over it.
            loginModelJavaLangObjectNull = (loginModel) != (null);
            if (loginModelJavaLangObjectNull) {


                loginModelEmployeeId = loginModel.employeeId;

                loginModelEmployeeIdJavaLangObjectNull = (loginModelEmployeeId) != (null);
                if (loginModelEmployeeIdJavaLangObjectNull) {




                    // Setting the field notifies this binding through slot 1, so bit 0x2 is marked
                    // and a later pass writes the same text back; TextViewBindingAdapter.setText
                    // skips text equal to what the view already shows, which keeps this round trip
                    // from looping.
                    loginModelEmployeeId.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtStationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same steps as the employee id listener, but reading edtStation and writing
        // loginModel.station.
        @Override
        public void onChange() {
            // Inverse of loginModel.station.get()
            //         is loginModel.station.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtStation);
            // loginModel.station != null
            boolean loginModelStationJavaLangObjectNull = false;
            // loginModel
            com.obnotix.model.LoginViewModel loginModel = mLoginModel;
            // loginModel.station
            androidx.databinding.ObservableField<java.lang.String> loginModelStation = null;
            // loginModel != null
            boolean loginModelJavaLangObjectNull = false;



            loginModelJavaLangObjectNull = (loginModel) != (null);
            if (loginModelJavaLangObjectNull) {


                loginModelStation = loginModel.station;

                loginModelStationJavaLangObjectNull = (loginModelStation) != (null);
                if (loginModelStationJavaLangObjectNull) {




                    loginModelStation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtStation4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // edtStation4 writes to the same station field as edtStation, so typing in either one
        // updates the other on the next pass through bit 0x4.
        @Override
        public void onChange() {
            // Inverse of loginModel.station.get()
            //         is loginModel.station.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtStation4);
            // loginModel.station != null
            boolean loginModelStationJavaLangObjectNull = false;
            // loginModel
            com.obnotix.model.LoginViewModel loginModel = mLoginModel;
            // loginModel.station
            androidx.databinding.ObservableField<java.lang.String> loginModelStation = null;
            // loginModel != null
            boolean loginModelJavaLangObjectNull = false;



            loginModelJavaLangObjectNull = (loginModel) != (null);
            if (loginModelJavaLangObjectNull) {


                loginModelStation = loginModel.station;

                loginModelStationJavaLangObjectNull = (loginModelStation) != (null);
                if (loginModelStationJavaLangObjectNull) {




                    loginModelStation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener txtEmployeeNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies txtEmployeeName's text into loginModel.employeeName, the field that
        // executeBindings also reads to fill this view, so the view is both a source and a target.
        @Override
        public void onChange() {
            // Inverse of loginModel.employeeName.get()
            //         is loginModel.employeeName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtEmployeeName);
            // loginModel.employeeName != null
            boolean loginModelEmployeeNameJavaLangObjectNull = false;
            // loginModel.employeeName
            androidx.databinding.ObservableField<java.lang.String> loginModelEmployeeName = null;
            // loginModel
            com.obnotix.model.LoginViewModel loginModel = mLoginModel;
            // loginModel != null
            boolean loginModelJavaLangObjectNull = false;



            loginModelJavaLangObjectNull = (loginModel) != (null);
            if (loginModelJavaLangObjectNull) {


                loginModelEmployeeName = loginModel.employeeName;

                loginModelEmployeeNameJavaLangObjectNull = (loginModelEmployeeName) != (null);
                if (loginModelEmployeeNameJavaLangObjectNull) {




                    loginModelEmployeeName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree from root and fills an 11-slot array using the view tags
     * and the two static tables; the private constructor then unpacks that array by index.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 5 is the number of observable slots this binding watches, matching cases 0 to 4 in
        // onFieldChange; each cast index must match the slot mapBindings filled, or the cast
        // throws ClassCastException.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.obnotix.databinding.LayoutFooterBinding) bindings[7]
            , (com.obnotix.databinding.LayoutToolbarBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tags were only needed by mapBindings to place each view in its slot, so they are
        // cleared once the views are captured.
        this.edtEmployeeId.setTag(null);
        this.edtStation.setTag(null);
        this.edtStation4.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtEmployeeName.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Starts with bit 0x100, so the first executeBindings fills every view and attaches the
        // four text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x100 alone passes every mask tested in
                // executeBindings, so any other pending bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        // The toolbar and footer bindings are invalidated as well, so a full refresh also reaches
        // the included layouts.
        layToolbar.invalidateAll();
        layFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the layFooter and layToolbar bits that
            // executeBindings does not test directly.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either included binding also counts as pending here.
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
        // The numeric ids match the ones each setter passes to notifyPropertyChanged. An unknown
        // id returns false and changes no state, while a value of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setToolbarmodel((com.obnotix.model.ToolbarModel) variable);
        }
        else if (1 == variableId) {
            setFooterModel((com.obnotix.model.FooterModel) variable);
        }
        else if (3 == variableId) {
            setLoginModel((com.obnotix.model.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarmodel(@Nullable com.obnotix.model.ToolbarModel toolbarmodel) {
        // Stores the model and marks bit 0x20, so the next pass hands it to layToolbar; observers
        // of property 2 are notified before the pass is scheduled.
        this.mToolbarmodel = toolbarmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setFooterModel(@Nullable com.obnotix.model.FooterModel footerModel) {
        // Bit 0x40 makes the next pass hand the footer model to layFooter.
        this.mFooterModel = footerModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLoginModel(@Nullable com.obnotix.model.LoginViewModel loginModel) {
        // Bit 0x80 is in every sub-mask that reads a login field, so a new model makes the next
        // pass re-read all three fields and move the field listeners onto the new model's fields.
        this.mLoginModel = loginModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the included bindings observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        layToolbar.setLifecycleOwner(lifecycleOwner);
        layFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a listener was registered under: 0 to 2 are the slots
        // updateRegistration uses in executeBindings, and 3 and 4 stand for the footer and toolbar
        // bindings. Unknown slots return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginModelEmployeeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginModelEmployeeId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginModelStation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLayFooter((com.obnotix.databinding.LayoutFooterBinding) object, fieldId);
            case 4 :
                return onChangeLayToolbar((com.obnotix.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginModelEmployeeName(androidx.databinding.ObservableField<java.lang.String> LoginModelEmployeeName, int fieldId) {
        // fieldId 0 signals a change of the whole observable, which is what ObservableField.set
        // raises; any other id is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginModelEmployeeId(androidx.databinding.ObservableField<java.lang.String> LoginModelEmployeeId, int fieldId) {
        // Bit 0x2 selects only the edtEmployeeId text update in the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginModelStation(androidx.databinding.ObservableField<java.lang.String> LoginModelStation, int fieldId) {
        // Bit 0x4 refreshes both station views from the one field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayFooter(com.obnotix.databinding.LayoutFooterBinding LayFooter, int fieldId) {
        // Bits 0x8 and 0x10 are in no mask in executeBindings; returning true still requests a
        // pass, and at its end the included bindings are run.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayToolbar(com.obnotix.databinding.LayoutToolbarBinding LayToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> loginModelEmployeeName = null;
        java.lang.String loginModelStationGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginModelEmployeeId = null;
        java.lang.String loginModelEmployeeIdGet = null;
        com.obnotix.model.ToolbarModel toolbarmodel = mToolbarmodel;
        com.obnotix.model.FooterModel footerModel = mFooterModel;
        androidx.databinding.ObservableField<java.lang.String> loginModelStation = null;
        com.obnotix.model.LoginViewModel loginModel = mLoginModel;
        java.lang.String loginModelEmployeeNameGet = null;

        // 0x187 combines the bits that need any login field read: the full refresh 0x100, a new
        // model 0x80 and the three field bits. For example, after only employeeName changes,
        // dirtyFlags is 0x1, so only the 0x181 block runs and only txtEmployeeName is rewritten.
        if ((dirtyFlags & 0x187L) != 0) {


            if (((dirtyFlags & 0x181L) != 0)) {

                    if (loginModel != null) {
                        // read loginModel.employeeName
                        loginModelEmployeeName = loginModel.employeeName;
                    }
                    // updateRegistration points the slot 0 listener at the current field, or drops
                    // it when the field is null, so a field that is no longer read stops being
                    // watched.
                    updateRegistration(0, loginModelEmployeeName);


                    // With a null model or field the value stays null, and the view is then given
                    // null text.
                    if (loginModelEmployeeName != null) {
                        // read loginModel.employeeName.get()
                        loginModelEmployeeNameGet = loginModelEmployeeName.get();
                    }
            }
            if (((dirtyFlags & 0x182L) != 0)) {

                    if (loginModel != null) {
                        // read loginModel.employeeId
                        loginModelEmployeeId = loginModel.employeeId;
                    }
                    updateRegistration(1, loginModelEmployeeId);


                    if (loginModelEmployeeId != null) {
                        // read loginModel.employeeId.get()
                        loginModelEmployeeIdGet = loginModelEmployeeId.get();
                    }
            }
            // Slot 2 watches the station field; its one value feeds both station views further
            // down.
            if (((dirtyFlags & 0x184L) != 0)) {

                    if (loginModel != null) {
                        // read loginModel.station
                        loginModelStation = loginModel.station;
                    }
                    updateRegistration(2, loginModelStation);


                    if (loginModelStation != null) {
                        // read loginModel.station.get()
                        loginModelStationGet = loginModelStation.get();
                    }
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmployeeId, loginModelEmployeeIdGet);
        }
        // The watchers that feed the inverse listeners are attached only when bit 0x100 is set, at
        // creation or after invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmployeeId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmployeeIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtStation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtStationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtStation4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtStation4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtEmployeeName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtEmployeeNameandroidTextAttrChanged);
        }
        // Both station views get the same value, since both are bound to loginModel.station.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtStation, loginModelStationGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtStation4, loginModelStationGet);
        }
        // 0x140 means a new footer model or a full refresh; the footer binding then marks its own
        // dirty bits and applies the model when it is executed.
        if ((dirtyFlags & 0x140L) != 0) {

            this.layFooter.setFooterModel(footerModel);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.layToolbar.setToolbarmodel(toolbarmodel);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmployeeName, loginModelEmployeeNameGet);
        }
        // The included bindings are executed last, so models handed to them earlier in this pass
        // are applied now rather than in a later pass.
        executeBindingsOn(layToolbar);
        executeBindingsOn(layFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginModel.employeeName
        flag 1 (0x2L): loginModel.employeeId
        flag 2 (0x4L): loginModel.station
        flag 3 (0x8L): layFooter
        flag 4 (0x10L): layToolbar
        flag 5 (0x20L): toolbarmodel
        flag 6 (0x40L): footerModel
        flag 7 (0x80L): loginModel
        flag 8 (0x100L): null
    flag mapping end*/
}
