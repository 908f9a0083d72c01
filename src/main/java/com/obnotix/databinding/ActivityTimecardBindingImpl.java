/*
 * Connects the time-card screen's views to a TimeCardViewModel, a ToolbarModel and a FooterModel,
 * and keeps five text views in two-way sync with the model's observable string fields. Setters and
 * field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, re-reads only the fields whose bits are set, writes
 * their text into the views, and passes the toolbar and footer models to the included bindings.
 * Text entered by the user flows back through the InverseBindingListener fields into the matching
 * ObservableField. The constructor ends with invalidateAll, so the first pass sets every view and
 * installs the text watchers.
 */
package com.obnotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnotix.R;

public class ActivityTimecardBindingImpl extends ActivityTimecardBinding {

    /**
     * Sized for the same 21 binding slots that the public constructor passes to mapBindings. Slot
     * 1, the LinearLayout, hosts layout_toolbar and layout_footer, and their bindings are stored
     * in slots 7 and 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar", "layout_footer"},
            new int[] {7, 8},
            new int[] {R.layout.layout_toolbar,
                R.layout.layout_footer});
        // Maps view ids to slots 9 through 20 of the bindings array so that mapBindings can find
        // those views. The private constructor casts each of these slots to the type its
        // superclass expects, so the two tables must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewMain, 9);
        sViewsWithIds.put(R.id.ivLogo, 10);
        sViewsWithIds.put(R.id.cv_employee_id, 11);
        sViewsWithIds.put(R.id.tvWorkCodeTitle, 12);
        sViewsWithIds.put(R.id.cv_work_code, 13);
        sViewsWithIds.put(R.id.rl_drop_down, 14);
        sViewsWithIds.put(R.id.tvStationTitle, 15);
        sViewsWithIds.put(R.id.cv_station, 16);
        sViewsWithIds.put(R.id.wv_message, 17);
        sViewsWithIds.put(R.id.ll_clear_submit, 18);
        sViewsWithIds.put(R.id.tv_clear, 19);
        sViewsWithIds.put(R.id.tv_submit, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1 of the bindings array, the container that sIncludes places the toolbar and footer
     * layouts under.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtEmployeeIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getEmployeeId()
            //         is model.getEmployeeId().set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmployeeId);
            // localize variables for thread safety
            // model.getEmployeeId()
            androidx.databinding.ObservableField<java.lang.String> modelEmployeeId = null;
            // model
            com.obnotix.model.TimeCardViewModel model = mModel;
            // model.getEmployeeId() != null
            boolean modelEmployeeIdJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // mModel is read once into a local, so a setModel call during this callback cannot
            // swap the model between the null check and the write.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelEmployeeId = model.getEmployeeId();

                modelEmployeeIdJavaLangObjectNull = (modelEmployeeId) != (null);
                if (modelEmployeeIdJavaLangObjectNull) {




                    modelEmployeeId.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the employee-id listener, writing edtStation's text into model.getStation().
     * The change returns through onFieldChange slot 6.
     */
    private androidx.databinding.InverseBindingListener edtStationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getStation()
            //         is model.getStation().set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtStation);
            // localize variables for thread safety
            // model.getStation()
            androidx.databinding.ObservableField<java.lang.String> modelStation = null;
            // model.getStation() != null
            boolean modelStationJavaLangObjectNull = false;
            // model
            com.obnotix.model.TimeCardViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelStation = model.getStation();

                modelStationJavaLangObjectNull = (modelStation) != (null);
                if (modelStationJavaLangObjectNull) {




                    modelStation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * edtWorkCode's text is written to model.getWorkCodeDes(), not to a field named after the work
     * code. That field is read back in executeBindings under mask 0x602.
     */
    private androidx.databinding.InverseBindingListener edtWorkCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getWorkCodeDes()
            //         is model.getWorkCodeDes().set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtWorkCode);
            // localize variables for thread safety
            // model.getWorkCodeDes()
            androidx.databinding.ObservableField<java.lang.String> modelWorkCodeDes = null;
            // model.getWorkCodeDes() != null
            boolean modelWorkCodeDesJavaLangObjectNull = false;
            // model
            com.obnotix.model.TimeCardViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelWorkCodeDes = model.getWorkCodeDes();

                modelWorkCodeDesJavaLangObjectNull = (modelWorkCodeDes) != (null);
                if (modelWorkCodeDesJavaLangObjectNull) {




                    modelWorkCodeDes.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * tvEmployeeName is a text view, but its text is still pushed back into
     * model.getEmployeeName(). Any programmatic text change therefore also updates the model.
     */
    private androidx.databinding.InverseBindingListener tvEmployeeNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getEmployeeName()
            //         is model.getEmployeeName().set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvEmployeeName);
            // localize variables for thread safety
            // model.getEmployeeName()
            androidx.databinding.ObservableField<java.lang.String> modelEmployeeName = null;
            // model.getEmployeeName() != null
            boolean modelEmployeeNameJavaLangObjectNull = false;
            // model
            com.obnotix.model.TimeCardViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelEmployeeName = model.getEmployeeName();

                modelEmployeeNameJavaLangObjectNull = (modelEmployeeName) != (null);
                if (modelEmployeeNameJavaLangObjectNull) {




                    modelEmployeeName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvStationName's text into model.getStationName(), skipping the write when the model
     * or the field is null.
     */
    private androidx.databinding.InverseBindingListener tvStationNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getStationName()
            //         is model.getStationName().set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStationName);
            // localize variables for thread safety
            // model.getStationName()
            androidx.databinding.ObservableField<java.lang.String> modelStationName = null;
            // model.getStationName() != null
            boolean modelStationNameJavaLangObjectNull = false;
            // model
            com.obnotix.model.TimeCardViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelStationName = model.getStationName();

                modelStationNameJavaLangObjectNull = (modelStationName) != (null);
                if (modelStationNameJavaLangObjectNull) {




                    modelStationName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 21-slot array, using the view tags
     * and the two static tables to decide which view lands in which slot.
     */
    public ActivityTimecardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 is the number of observable slots this binding tracks, ids 0 to 6 in onFieldChange.
     * The order of the casts below must match the superclass constructor's parameter order, or
     * views would be assigned to the wrong fields.
     */
    private ActivityTimecardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.obnotix.databinding.LayoutFooterBinding) bindings[8]
            , (com.obnotix.databinding.LayoutToolbarBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.webkit.WebView) bindings[17]
            );
        // The views located through their tags during mapBindings have those tags cleared here.
        this.edtEmployeeId.setTag(null);
        this.edtStation.setTag(null);
        this.edtWorkCode.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvEmployeeName.setTag(null);
        this.tvStationName.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding from that view
        // find this instance.
        setRootTag(root);
        // Sets flag 0x400, which is part of every mask tested in executeBindings. The first pass
        // therefore writes all text and installs the text watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x400 rather than OR-ing it in, since that one bit already forces every branch of
     * executeBindings to run. The two included bindings are invalidated as well, so a full refresh
     * also reaches the toolbar and footer.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        layToolbar.invalidateAll();
        layFooter.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either included binding has unapplied changes. The lock is
     * held only while reading this binding's own flags.
     */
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

    /**
     * Dispatches by variable id: 2 is the toolbar model, 1 the footer model and 5 the time-card
     * model. An unknown id returns false so the caller can tell the value was ignored. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 2 = toolbarmodel, 1 = footerModel, 5 = model
        if (2 == variableId) {
            setToolbarmodel((com.obnotix.model.ToolbarModel) variable);
        }
        else if (1 == variableId) {
            setFooterModel((com.obnotix.model.FooterModel) variable);
        }
        else if (5 == variableId) {
            setModel((com.obnotix.model.TimeCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 matches only the mask 0x480 in executeBindings, so a new toolbar model just re-runs
     * layToolbar.setToolbarmodel on the next pass.
     */
    @Override
    public void setToolbarmodel(@Nullable com.obnotix.model.ToolbarModel Toolbarmodel) {
        this.mToolbarmodel = Toolbarmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x100 matches only the mask 0x500, which forwards the footer model to layFooter.
     */
    @Override
    public void setFooterModel(@Nullable com.obnotix.model.FooterModel FooterModel) {
        this.mFooterModel = FooterModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is part of each of the five model-field masks (0x601 through 0x640). Swapping the
     * model makes the next pass re-read all five fields and move every field registration to the
     * new model's fields.
     */
    @Override
    public void setModel(@Nullable com.obnotix.model.TimeCardViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layToolbar.setLifecycleOwner(lifecycleOwner);
        layFooter.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number passed to updateRegistration: 0 to 3 and 6 are model fields,
     * and 4 and 5 are the included bindings. Returning true tells the base class that a dirty bit
     * was set and a rebind is needed. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelEmployeeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelWorkCodeDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelEmployeeId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelStationName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLayFooter((com.obnotix.databinding.LayoutFooterBinding) object, fieldId);
            case 5 :
                return onChangeLayToolbar((com.obnotix.databinding.LayoutToolbarBinding) object, fieldId);
            case 6 :
                return onChangeModelStation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id an ObservableField sends for a whole-value change. Only that id marks
     * employeeName dirty (0x1), and any other id is ignored.
     */
    private boolean onChangeModelEmployeeName(androidx.databinding.ObservableField<java.lang.String> ModelEmployeeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the other field handlers, marking workCodeDes dirty with bit 0x2.
     */
    private boolean onChangeModelWorkCodeDes(androidx.databinding.ObservableField<java.lang.String> ModelWorkCodeDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks employeeId dirty with bit 0x4 when the whole value changes.
     */
    private boolean onChangeModelEmployeeId(androidx.databinding.ObservableField<java.lang.String> ModelEmployeeId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks stationName dirty with bit 0x8 when the whole value changes.
     */
    private boolean onChangeModelStationName(androidx.databinding.ObservableField<java.lang.String> ModelStationName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10 when the footer binding reports a whole-object change, and returns true so a
     * rebind is requested.
     */
    private boolean onChangeLayFooter(com.obnotix.databinding.LayoutFooterBinding LayFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20 when the toolbar binding reports a whole-object change.
     */
    private boolean onChangeLayToolbar(com.obnotix.databinding.LayoutToolbarBinding LayToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks station dirty with bit 0x40.
     */
    private boolean onChangeModelStation(androidx.databinding.ObservableField<java.lang.String> ModelStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared inside the lock. A change that arrives while this pass runs
     * sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> modelEmployeeName = null;
        java.lang.String modelEmployeeIdGet = null;
        java.lang.String modelWorkCodeDesGet = null;
        com.obnotix.model.ToolbarModel toolbarmodel = mToolbarmodel;
        com.obnotix.model.FooterModel footerModel = mFooterModel;
        java.lang.String modelStationNameGet = null;
        java.lang.String modelEmployeeNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelEmployeeId = null;
        androidx.databinding.ObservableField<java.lang.String> modelStationName = null;
        com.obnotix.model.TimeCardViewModel model = mModel;
        java.lang.String modelStationGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelWorkCodeDes = null;
        androidx.databinding.ObservableField<java.lang.String> modelStation = null;

        // 0x64f is the union of the five model-field masks. When only the toolbar or footer bits
        // are set, no model field is read at all.
        if ((dirtyFlags & 0x64fL) != 0) {


            // Example: a change to employeeName sets only 0x1, and 0x1 & 0x601 is non-zero. Only
            // this block runs, and every other field's local stays null. Those fields' setText
            // branches also fail their masks, so they are not overwritten with null.
            if ((dirtyFlags & 0x601L) != 0) {


                    if (model != null) {
                        // read model.getEmployeeName()
                        modelEmployeeName = model.getEmployeeName();
                    }
                // Moves the slot-0 listener to the field object just read, or drops it when that
                // object is null. Without this step, later set() calls on the new field would
                // never reach onFieldChange.
                updateRegistration(0, modelEmployeeName);


                // When the model or its field is null, the view text is set to null below.
                if (modelEmployeeName != null) {
                    // read model.getEmployeeName().get()
                    modelEmployeeNameGet = modelEmployeeName.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {


                    if (model != null) {
                        // read model.getWorkCodeDes()
                        modelWorkCodeDes = model.getWorkCodeDes();
                    }
                updateRegistration(1, modelWorkCodeDes);


                if (modelWorkCodeDes != null) {
                    // read model.getWorkCodeDes().get()
                    modelWorkCodeDesGet = modelWorkCodeDes.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {


                    if (model != null) {
                        // read model.getEmployeeId()
                        modelEmployeeId = model.getEmployeeId();
                    }
                updateRegistration(2, modelEmployeeId);


                if (modelEmployeeId != null) {
                    // read model.getEmployeeId().get()
                    modelEmployeeIdGet = modelEmployeeId.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {


                    if (model != null) {
                        // read model.getStationName()
                        modelStationName = model.getStationName();
                    }
                updateRegistration(3, modelStationName);


                if (modelStationName != null) {
                    // read model.getStationName().get()
                    modelStationNameGet = modelStationName.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {


                    if (model != null) {
                        // read model.getStation()
                        modelStation = model.getStation();
                    }
                updateRegistration(6, modelStation);


                if (modelStation != null) {
                    // read model.getStation().get()
                    modelStationGet = modelStation.get();
                }
            }
        }
        // Each setText uses the same mask as the read above it, so a view is written only when its
        // value was actually re-read in this pass.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmployeeId, modelEmployeeIdGet);
        }
        // Bit 0x400 is set only by invalidateAll, so the watchers are installed on the first pass
        // and after a full invalidation, not on every field change.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmployeeId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmployeeIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtStation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtStationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtWorkCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtWorkCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEmployeeName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvEmployeeNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStationName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStationNameandroidTextAttrChanged);
        }
        // Mask 0x640 combines station (0x40), model (0x200) and full invalidation (0x400),
        // matching the read block for model.getStation().
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtStation, modelStationGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtWorkCode, modelWorkCodeDesGet);
        }
        // 0x500 is the footer-model bit 0x100 plus full invalidation.
        if ((dirtyFlags & 0x500L) != 0) {

            layFooter.setFooterModel(footerModel);
        }
        // 0x480 is the toolbar-model bit 0x80 plus full invalidation.
        if ((dirtyFlags & 0x480L) != 0) {

            layToolbar.setToolbarmodel(toolbarmodel);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmployeeName, modelEmployeeNameGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStationName, modelStationNameGet);
        }
        // Runs the included bindings' pending work in this same pass, after their models have been
        // handed over above.
        executeBindingsOn(layToolbar);
        executeBindingsOn(layFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.employeeName
        flag 1 (0x2L): model.workCodeDes
        flag 2 (0x4L): model.employeeId
        flag 3 (0x8L): model.stationName
        flag 4 (0x10L): layFooter
        flag 5 (0x20L): layToolbar
        flag 6 (0x40L): model.station
        flag 7 (0x80L): toolbarmodel
        flag 8 (0x100L): footerModel
        flag 9 (0x200L): model
        flag 10 (0x400L): all bindings invalidated
    flag mapping end*/
}
