/*
 * Binds a ToolbarModel to a toolbar layout: the title text, the drawable resource and visibility
 * of three image views, and their click listeners. Pending work is kept as bits in mDirtyFlags.
 * setToolbarmodel sets 0x80, each observed field's change callback, routed through onFieldChange,
 * sets its own low bit, and invalidateAll sets 0x100. executeBindings later takes and clears those
 * bits under the object lock, re-reads only the affected model fields, re-registers observers on
 * them and pushes the values onto the views. Click listeners are created once per binding and
 * pointed at whichever model is current.
 */
package com.obnotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The views imgLeft, imgRight, imgRightOne, toolbar and tvTitle and the field mToolbarmodel are
 * inherited from LayoutToolbarBinding; this class only fills them through the super constructor
 * and keeps them in sync with the model.
 */
public class LayoutToolbarBindingImpl extends com.obnotix.databinding.LayoutToolbarBinding  {

    /**
     * Both tables stay null because this layout has no included layouts and no views that are
     * mapped by id alone, so mapBindings finds every view it needs by its binding index.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These three listeners are created on first use in executeBindings and then reused, so a new
     * model only changes the target that setValue stores, not the listener object.
     */
    private com.obnotix.databinding.LayoutToolbarBindingImpl.OnClickListenerImpl2 mToolbarmodelToolbarLeftIconClickAndroidViewViewOnClickListener;
    private com.obnotix.databinding.LayoutToolbarBindingImpl.OnClickListenerImpl mToolbarmodelToolbarRightIconClickAndroidViewViewOnClickListener;
    private com.obnotix.databinding.LayoutToolbarBindingImpl.OnClickListenerImpl1 mToolbarmodelToolbarRightOneIconClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and returns an array of 5 views; the casts below show index 0 is
     * the Toolbar, 1 imgLeft, 2 tvTitle, 3 imgRight and 4 imgRightOne.
     */
    public LayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, local ids 0 to 6, that updateRegistration and
        // onFieldChange use for the model's fields.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view, now that the views are held
        // in fields.
        this.imgLeft.setTag(null);
        this.imgRight.setTag(null);
        this.imgRightOne.setTag(null);
        this.toolbar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x100 alone already selects every
                // branch: each mask in executeBindings includes 0x100, for example 0x100 & 0x181 =
                // 0x100, which is nonzero.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; any set bit, whether from a field,
        // the model or invalidateAll, counts as pending.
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
        // Variable id 2 is the toolbarmodel variable, the same id passed to notifyPropertyChanged
        // below; any other id returns false so the caller knows the variable was not handled here.
        // A value of the wrong type fails at the cast with ClassCastException.
        if (2 == variableId) {
            setToolbarmodel((com.obnotix.model.ToolbarModel) variable);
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
            // Bit 0x80 is part of every read mask in executeBindings, so a new model forces all
            // fields and listeners to be re-read on the next pass.
            mDirtyFlags |= 0x80L;
        }
        // Notifies anyone observing this binding that variable 2 changed, then schedules the
        // rebind that applies it.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, and slot n maps to dirty
        // bit 1 << n; for example slot 3, imgLeft, sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarmodelImgLeftVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeToolbarmodelImgRightVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeToolbarmodelTvTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeToolbarmodelImgLeft((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeToolbarmodelImgRightOne((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeToolbarmodelImgRightOneVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeToolbarmodelImgRight((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableInt and ObservableField report from set;
     * any other id is ignored and returns false. Returning true tells the base class to request a
     * rebind.
     */
    private boolean onChangeToolbarmodelImgLeftVisibility(androidx.databinding.ObservableInt ToolbarmodelImgLeftVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarmodelImgRightVisibility(androidx.databinding.ObservableInt ToolbarmodelImgRightVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The title is the only ObservableField slot; it sets bit 0x4 just as the ObservableInt slots
     * set theirs.
     */
    private boolean onChangeToolbarmodelTvTitle(androidx.databinding.ObservableField<java.lang.String> ToolbarmodelTvTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarmodelImgLeft(androidx.databinding.ObservableInt ToolbarmodelImgLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarmodelImgRightOne(androidx.databinding.ObservableInt ToolbarmodelImgRightOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarmodelImgRightOneVisibility(androidx.databinding.ObservableInt ToolbarmodelImgRightOneVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the highest of the 7 slots declared in the constructor and maps to bit 0x40.
     */
    private boolean onChangeToolbarmodelImgRight(androidx.databinding.ObservableInt ToolbarmodelImgRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives during this
        // pass sets a fresh bit for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener toolbarmodelToolbarRightIconClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableInt toolbarmodelImgLeftVisibility = null;
        androidx.databinding.ObservableInt toolbarmodelImgRightVisibility = null;
        int toolbarmodelImgLeftVisibilityGet = 0;
        int toolbarmodelImgRightVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> toolbarmodelTvTitle = null;
        java.lang.String toolbarmodelTvTitleGet = null;
        androidx.databinding.ObservableInt toolbarmodelImgLeft = null;
        int toolbarmodelImgRightOneGet = 0;
        int toolbarmodelImgLeftGet = 0;
        android.view.View.OnClickListener toolbarmodelToolbarRightOneIconClickAndroidViewViewOnClickListener = null;
        int toolbarmodelImgRightOneVisibilityGet = 0;
        androidx.databinding.ObservableInt toolbarmodelImgRightOne = null;
        android.view.View.OnClickListener toolbarmodelToolbarLeftIconClickAndroidViewViewOnClickListener = null;
        // A single local copy of the model is used for the whole pass, so every field read here
        // comes from the same model even if setToolbarmodel runs meanwhile.
        com.obnotix.model.ToolbarModel toolbarmodel = mToolbarmodel;
        androidx.databinding.ObservableInt toolbarmodelImgRightOneVisibility = null;
        int toolbarmodelImgRightGet = 0;
        androidx.databinding.ObservableInt toolbarmodelImgRight = null;

        // 0x1ff covers all nine bits, the seven fields, the model and invalidateAll; with none
        // set, no model values are read and no views are updated.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the field's own bit plus 0x80 and 0x100; here 0x1 | 0x80 | 0x100 =
            // 0x181, so imgLeftVisibility is re-read when it changes, when the model is replaced,
            // or on invalidateAll.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (toolbarmodel != null) {
                        // read toolbarmodel.imgLeftVisibility
                        toolbarmodelImgLeftVisibility = toolbarmodel.imgLeftVisibility;
                    }
                    // Registering on slot 0 moves the observer to the current field; when the
                    // model or field is null, passing null drops the observer, so the old model's
                    // field stops triggering rebinds.
                    updateRegistration(0, toolbarmodelImgLeftVisibility);


                    // When the model or field is missing the value stays 0, which is View.VISIBLE,
                    // so imgLeft is shown in that case.
                    if (toolbarmodelImgLeftVisibility != null) {
                        // read toolbarmodel.imgLeftVisibility.get()
                        toolbarmodelImgLeftVisibilityGet = toolbarmodelImgLeftVisibility.get();
                    }
            }
            // Listeners depend only on the model object, so only 0x80 and 0x100 select this
            // branch; with a null model all three locals stay null and the views get no listener.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (toolbarmodel != null) {
                        // read toolbarmodel::toolbarRightIconClick
                        toolbarmodelToolbarRightIconClickAndroidViewViewOnClickListener = ((this.mToolbarmodelToolbarRightIconClickAndroidViewViewOnClickListener == null) ? (this.mToolbarmodelToolbarRightIconClickAndroidViewViewOnClickListener = new com.obnotix.databinding.LayoutToolbarBindingImpl.OnClickListenerImpl()) : this.mToolbarmodelToolbarRightIconClickAndroidViewViewOnClickListener).setValue(toolbarmodel);
                        // read toolbarmodel::toolbarRightOneIconClick
                        toolbarmodelToolbarRightOneIconClickAndroidViewViewOnClickListener = ((this.mToolbarmodelToolbarRightOneIconClickAndroidViewViewOnClickListener == null) ? (this.mToolbarmodelToolbarRightOneIconClickAndroidViewViewOnClickListener = new com.obnotix.databinding.LayoutToolbarBindingImpl.OnClickListenerImpl1()) : this.mToolbarmodelToolbarRightOneIconClickAndroidViewViewOnClickListener).setValue(toolbarmodel);
                        // read toolbarmodel::toolbarLeftIconClick
                        toolbarmodelToolbarLeftIconClickAndroidViewViewOnClickListener = ((this.mToolbarmodelToolbarLeftIconClickAndroidViewViewOnClickListener == null) ? (this.mToolbarmodelToolbarLeftIconClickAndroidViewViewOnClickListener = new com.obnotix.databinding.LayoutToolbarBindingImpl.OnClickListenerImpl2()) : this.mToolbarmodelToolbarLeftIconClickAndroidViewViewOnClickListener).setValue(toolbarmodel);
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (toolbarmodel != null) {
                        // read toolbarmodel.imgRightVisibility
                        toolbarmodelImgRightVisibility = toolbarmodel.imgRightVisibility;
                    }
                    updateRegistration(1, toolbarmodelImgRightVisibility);


                    if (toolbarmodelImgRightVisibility != null) {
                        // read toolbarmodel.imgRightVisibility.get()
                        toolbarmodelImgRightVisibilityGet = toolbarmodelImgRightVisibility.get();
                    }
            }
            // The title stays null when the model or its tvTitle field is null, and that null is
            // passed to the text adapter as it is.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (toolbarmodel != null) {
                        // read toolbarmodel.tvTitle
                        toolbarmodelTvTitle = toolbarmodel.tvTitle;
                    }
                    updateRegistration(2, toolbarmodelTvTitle);


                    if (toolbarmodelTvTitle != null) {
                        // read toolbarmodel.tvTitle.get()
                        toolbarmodelTvTitleGet = toolbarmodelTvTitle.get();
                    }
            }
            // The resource id stays 0 when the model or field is missing, and that 0 is passed on
            // to setImageResource below.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (toolbarmodel != null) {
                        // read toolbarmodel.imgLeft
                        toolbarmodelImgLeft = toolbarmodel.imgLeft;
                    }
                    updateRegistration(3, toolbarmodelImgLeft);


                    if (toolbarmodelImgLeft != null) {
                        // read toolbarmodel.imgLeft.get()
                        toolbarmodelImgLeftGet = toolbarmodelImgLeft.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (toolbarmodel != null) {
                        // read toolbarmodel.imgRightOne
                        toolbarmodelImgRightOne = toolbarmodel.imgRightOne;
                    }
                    updateRegistration(4, toolbarmodelImgRightOne);


                    if (toolbarmodelImgRightOne != null) {
                        // read toolbarmodel.imgRightOne.get()
                        toolbarmodelImgRightOneGet = toolbarmodelImgRightOne.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (toolbarmodel != null) {
                        // read toolbarmodel.imgRightOneVisibility
                        toolbarmodelImgRightOneVisibility = toolbarmodel.imgRightOneVisibility;
                    }
                    updateRegistration(5, toolbarmodelImgRightOneVisibility);


                    if (toolbarmodelImgRightOneVisibility != null) {
                        // read toolbarmodel.imgRightOneVisibility.get()
                        toolbarmodelImgRightOneVisibilityGet = toolbarmodelImgRightOneVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (toolbarmodel != null) {
                        // read toolbarmodel.imgRight
                        toolbarmodelImgRight = toolbarmodel.imgRight;
                    }
                    updateRegistration(6, toolbarmodelImgRight);


                    if (toolbarmodelImgRight != null) {
                        // read toolbarmodel.imgRight.get()
                        toolbarmodelImgRightGet = toolbarmodelImgRight.get();
                    }
            }
        }
        // Each view update uses the same mask as the read that produced its value; if a mask here
        // covered a bit that its read branch did not, the view would get the default 0 or null
        // instead of the model's value.
        if ((dirtyFlags & 0x180L) != 0) {

            this.imgLeft.setOnClickListener(toolbarmodelToolbarLeftIconClickAndroidViewViewOnClickListener);
            this.imgRight.setOnClickListener(toolbarmodelToolbarRightIconClickAndroidViewViewOnClickListener);
            this.imgRightOne.setOnClickListener(toolbarmodelToolbarRightOneIconClickAndroidViewViewOnClickListener);
        }
        // Image resources go through BindingUtilsKt.setImageResource rather than the view's own
        // method, with the id read from the model's ObservableInt.
        if ((dirtyFlags & 0x188L) != 0) {

            com.obnotix.common.util.BindingUtilsKt.setImageResource(this.imgLeft, toolbarmodelImgLeftGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.imgLeft.setVisibility(toolbarmodelImgLeftVisibilityGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.obnotix.common.util.BindingUtilsKt.setImageResource(this.imgRight, toolbarmodelImgRightGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.imgRight.setVisibility(toolbarmodelImgRightVisibilityGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.obnotix.common.util.BindingUtilsKt.setImageResource(this.imgRightOne, toolbarmodelImgRightOneGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.imgRightOne.setVisibility(toolbarmodelImgRightOneVisibilityGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The text goes through TextViewBindingAdapter.setText, which can skip the update when
            // the new text matches what the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, toolbarmodelTvTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that receives clicks from imgRight; it is replaced each time executeBindings
         * re-reads the listeners.
         */
        private com.obnotix.model.ToolbarModel value;
        public OnClickListenerImpl setValue(com.obnotix.model.ToolbarModel value) {
            this.value = value;
            // Returning null for a null model lets the caller hand null straight to
            // setOnClickListener, which clears the listener instead of installing one with no
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the model's handler for the right icon.
            this.value.toolbarRightIconClick(arg0); 
        }
    }
    /**
     * The same as OnClickListenerImpl, but it is installed on imgRightOne and calls
     * toolbarRightOneIconClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obnotix.model.ToolbarModel value;
        public OnClickListenerImpl1 setValue(com.obnotix.model.ToolbarModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toolbarRightOneIconClick(arg0); 
        }
    }
    /**
     * The same as OnClickListenerImpl, but it is installed on imgLeft and calls
     * toolbarLeftIconClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.obnotix.model.ToolbarModel value;
        public OnClickListenerImpl2 setValue(com.obnotix.model.ToolbarModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toolbarLeftIconClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarmodel.imgLeftVisibility
        flag 1 (0x2L): toolbarmodel.imgRightVisibility
        flag 2 (0x4L): toolbarmodel.tvTitle
        flag 3 (0x8L): toolbarmodel.imgLeft
        flag 4 (0x10L): toolbarmodel.imgRightOne
        flag 5 (0x20L): toolbarmodel.imgRightOneVisibility
        flag 6 (0x40L): toolbarmodel.imgRight
        flag 7 (0x80L): toolbarmodel
    flag mapping end*/
}
