// Stand-in for androidx.databinding.ViewDataBinding from the data-binding runtime
// (androidx.databinding:databinding-runtime), which no registry here serves.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Base of the generated binding classes. It finds a layout's views, watches the observables and
 * LiveData the bindings read, and runs executeBindings on the main thread when something changed.
 *
 * <p>Layout convention read by mapBindings: the root carries the tag "layout/NAME_0" (slot 0); a
 * view with an expression carries "binding_N" (slot N); a view listed in viewsWithIds gets the slot
 * given there; the root of an included data-binding layout keeps its own "layout/INCLUDED_0" tag
 * and is bound with its own class.
 */
public abstract class ViewDataBinding extends BaseObservable {
    /**
     * Key of the view tag that ties a root view to its binding. View tag keys need only a top byte
     * of 2 or more; 0x7e is no package of this app (0x7f) or of the platform (0x01).
     */
    private static final int BINDING_TAG_KEY = 0x7edb0001;
    private static final String BINDING_TAG_PREFIX = "binding_";

    private static Handler sMainHandler;

    private final View mRoot;
    private final Registration[] mRegistrations;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mExecuting;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        mRoot = root;
        mRegistrations = new Registration[localFieldCount];
    }

    // ---- what the generated classes implement ----

    /** Applies the dirty parts of the bindings to the views. Runs on the main thread. */
    protected abstract void executeBindings();

    /** Marks what a change of the observable at localFieldId dirties; true if a rebind is owed. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    // ---- public API ----

    public View getRoot() {
        return mRoot;
    }

    /**
     * Runs the pending bindings now, on the calling (main) thread. An included binding asks the
     * binding that contains it, which passes down its variables and then runs this one.
     */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    /**
     * Ties LiveData observation to owner from now on (moving existing LiveData observers to it); with
     * null, LiveData is observed forever.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        mLifecycleOwner = lifecycleOwner;
        for (Registration registration : mRegistrations) {
            if (registration instanceof LiveDataRegistration) {
                ((LiveDataRegistration) registration).observe(lifecycleOwner);
            }
        }
    }

    // ---- used by the generated classes ----

    /** Schedules executePendingBindings on the main thread, once until it has run. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mainHandler().post(mRebindRunnable);
    }

    /**
     * Ties the root view to this binding (a keyed view tag), so that binding the same root again
     * (DataBindingUtil.bind, a layout's static bind) returns this binding instead of a new one.
     */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    /** Records that included is the binding of a layout included here: it rebinds through this. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * Watches observable as local field localFieldId, dropping what that field watched before.
     * Returns true when a new observable is now watched.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, false);
    }

    /** The same for LiveData, observed with the lifecycle owner (or forever when there is none). */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        return updateRegistration(localFieldId, liveData, true);
    }

    /** Runs an included binding's pending bindings, from the containing binding's pass. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            other.executeBindingsInternal();
        }
    }

    /** The binding for a root view of layoutId, as the mapper makes it. */
    protected static ViewDataBinding bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        return DataBindingUtil.bind(bindingComponent, root, layoutId);
    }

    /**
     * Finds the views of a layout. Returns numBindings slots: views by their "layout/NAME_N"
     * (root) or "binding_N" tag, views by the id table, and bindings of included layouts.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, true, bindings, includes, viewsWithIds,
                new ArrayDeque<Integer>());
        return bindings;
    }

    /** The includes of a layout: for a container slot, which layouts it holds and where they go. */
    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /**
         * Inside the view at slot index, the root of included layout layouts[i] (tagged
         * "layout/layouts[i]_0") is bound as layoutIds[i] and its binding put at slot indexes[i].
         */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    // ---- internals ----

    static ViewDataBinding getBinding(View root) {
        Object binding = root == null ? null : root.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    private static synchronized Handler mainHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sMainHandler;
    }

    private void executeBindingsInternal() {
        if (mExecuting) {
            // Asked again from inside its own pass: run once more afterwards.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mExecuting = true;
        try {
            executeBindings();
        } finally {
            mExecuting = false;
        }
    }

    private boolean updateRegistration(int localFieldId, Object target, boolean liveData) {
        Registration old = mRegistrations[localFieldId];
        if (old != null && old.target == target) {
            return false;
        }
        if (old != null) {
            mRegistrations[localFieldId] = null;
            old.unregister();
        }
        if (target == null) {
            return false;
        }
        Registration registration = liveData
                ? new LiveDataRegistration(this, localFieldId, (LiveData<?>) target)
                : new ObservableRegistration(this, localFieldId, (Observable) target);
        // Stored before registering, since LiveData may deliver its value at once.
        mRegistrations[localFieldId] = registration;
        registration.register(mLifecycleOwner);
        return true;
    }

    private void handleFieldChange(Registration registration, int fieldId) {
        if (mRegistrations[registration.localFieldId] != registration) {
            return; // a stale listener, already replaced
        }
        if (onFieldChange(registration.localFieldId, registration.target, fieldId)) {
            requestRebind();
        }
    }

    private static void mapView(DataBindingComponent component, View view, boolean isRoot,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            Deque<Integer> containers) {
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        int slot = -1;
        if (tag != null && layoutName(tag) != null) {
            if (!isRoot) {
                // The root of an included data-binding layout: bound by its own class, never
                // walked here, since its "binding_N" tags and ids are its own.
                bindInclude(component, view, layoutName(tag), bindings, includes, containers);
                return;
            }
            slot = parseSlot(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            slot = parseSlot(tag.substring(BINDING_TAG_PREFIX.length()));
        }
        slot = place(bindings, slot, view);
        if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int idSlot = place(bindings, viewsWithIds.get(view.getId(), -1), view);
            if (slot < 0) {
                slot = idSlot;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        boolean container = includes != null && slot >= 0 && slot < includes.layouts.length
                && includes.layouts[slot] != null;
        if (container) {
            containers.push(slot);
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            mapView(component, group.getChildAt(i), false, bindings, includes, viewsWithIds,
                    containers);
        }
        if (container) {
            containers.pop();
        }
    }

    /** Puts view at slot when the slot exists and is empty; returns the slot, or -1. */
    private static int place(Object[] bindings, int slot, View view) {
        if (slot < 0 || slot >= bindings.length) {
            return -1;
        }
        if (bindings[slot] == null) {
            bindings[slot] = view;
        }
        return slot;
    }

    /**
     * Binds an included layout's root into the first free matching include entry: of the
     * innermost enclosing container first, then the outer ones, then any container. An include
     * that no entry lists is left alone.
     */
    private static void bindInclude(DataBindingComponent component, View view, String name,
            Object[] bindings, IncludedLayouts includes, Deque<Integer> containers) {
        if (includes == null) {
            return;
        }
        for (int container : containers) {
            if (tryInclude(component, view, name, container, bindings, includes)) {
                return;
            }
        }
        for (int container = 0; container < includes.layouts.length; container++) {
            if (!containers.contains(container)
                    && tryInclude(component, view, name, container, bindings, includes)) {
                return;
            }
        }
    }

    private static boolean tryInclude(DataBindingComponent component, View view, String name,
            int container, Object[] bindings, IncludedLayouts includes) {
        String[] names = includes.layouts[container];
        if (names == null) {
            return false;
        }
        for (int i = 0; i < names.length; i++) {
            int slot = includes.indexes[container][i];
            if (name.equals(names[i]) && slot >= 0 && slot < bindings.length
                    && bindings[slot] == null) {
                ViewDataBinding binding =
                        DataBindingUtil.bind(component, view, includes.layoutIds[container][i]);
                if (binding == null) {
                    throw new IllegalStateException("No binding class for included layout " + name);
                }
                bindings[slot] = binding;
                return true;
            }
        }
        return false;
    }

    /** NAME for a tag "layout/NAME_N" (or "layout-QUALIFIERS/NAME_N"), else null. */
    private static String layoutName(String tag) {
        if (!tag.startsWith("layout")) {
            return null;
        }
        int slash = tag.indexOf('/');
        int underscore = tag.lastIndexOf('_');
        if (slash < 0 || underscore <= slash + 1
                || parseSlot(tag.substring(underscore + 1)) < 0) {
            return null;
        }
        return tag.substring(slash + 1, underscore);
    }

    private static int parseSlot(String digits) {
        if (digits.isEmpty() || digits.length() > 9) {
            return -1;
        }
        for (int i = 0; i < digits.length(); i++) {
            if (digits.charAt(i) < '0' || digits.charAt(i) > '9') {
                return -1;
            }
        }
        return Integer.parseInt(digits);
    }

    /**
     * A listener for one local field. It holds its binding weakly, so a model that outlives the
     * screen does not keep the screen's views; once the binding is gone it removes itself.
     */
    private abstract static class Registration {
        final WeakReference<ViewDataBinding> binding;
        final int localFieldId;
        final Object target;

        Registration(ViewDataBinding binding, int localFieldId, Object target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        abstract void register(LifecycleOwner owner);

        abstract void unregister();

        void changed(int fieldId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                unregister();
            } else {
                owner.handleFieldChange(this, fieldId);
            }
        }
    }

    private static final class ObservableRegistration extends Registration {
        private final Observable.OnPropertyChangedCallback mCallback =
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        changed(propertyId);
                    }
                };

        ObservableRegistration(ViewDataBinding binding, int localFieldId, Observable target) {
            super(binding, localFieldId, target);
        }

        @Override
        void register(LifecycleOwner owner) {
            ((Observable) target).addOnPropertyChangedCallback(mCallback);
        }

        @Override
        void unregister() {
            ((Observable) target).removeOnPropertyChangedCallback(mCallback);
        }
    }

    private static final class LiveDataRegistration extends Registration
            implements Observer<Object> {
        LiveDataRegistration(ViewDataBinding binding, int localFieldId, LiveData<?> target) {
            super(binding, localFieldId, target);
        }

        @SuppressWarnings("unchecked")
        private LiveData<Object> liveData() {
            return (LiveData<Object>) target;
        }

        @Override
        void register(LifecycleOwner owner) {
            if (owner == null) {
                liveData().observeForever(this);
            } else {
                liveData().observe(owner, this);
            }
        }

        /** Moves this observer to another lifecycle owner (or to forever, with null). */
        void observe(LifecycleOwner owner) {
            liveData().removeObserver(this);
            register(owner);
        }

        @Override
        void unregister() {
            liveData().removeObserver(this);
        }

        @Override
        public void onChanged(Object value) {
            // LiveData has no property ids: a new value is a change of the whole object.
            changed(0);
        }
    }
}
