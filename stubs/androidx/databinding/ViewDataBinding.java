package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Stand-in for the data binding runtime's ViewDataBinding (no registry serves it), with the members
 * the generated bindings call: it collects the tagged views, observes
 * LiveData fields for the lifecycle owner and runs the rebind on the main thread.
 */
public abstract class ViewDataBinding {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final LiveData<?>[] fields;
    private final Observer<Object>[] observers;
    private LifecycleOwner lifecycleOwner;
    private boolean rebindPosted;

    @SuppressWarnings("unchecked")
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        fields = new LiveData<?>[localFieldCount];
        observers = new Observer[localFieldCount];
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /** True when the change marks the binding dirty. */
    public abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** No property callbacks are registered in this app, so none is told. */
    public void notifyPropertyChanged(int fieldId) {
    }

    /** The owner is the activity that shows the binding. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Only stores the owner, so LiveData registered earlier stays unobserved; the library's
        // setLifecycleOwner moves existing LiveData observers to the new owner.
        lifecycleOwner = owner;
    }

    /** Observes data as local field localFieldId, dropping what it held. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> data) {
        LiveData<?> old = fields[localFieldId];
        if (old == data) {
            return false;
        }
        if (old != null) {
            old.removeObserver(observers[localFieldId]);
        }
        fields[localFieldId] = data;
        if (data != null && lifecycleOwner != null) {
            observers[localFieldId] = value -> {
                if (onFieldChange(localFieldId, data, 0)) {
                    requestRebind();
                }
            };
            data.observe(lifecycleOwner, observers[localFieldId]);
        }
        return true;
    }

    /** One rebind on the main thread for all the changes made before it runs. */
    public void requestRebind() {
        if (rebindPosted) {
            return;
        }
        rebindPosted = true;
        MAIN.post(() -> {
            rebindPosted = false;
            if (hasPendingBindings()) {
                executeBindings();
            }
        });
    }

    /**
     * A view tagged "layout/name_N" or "binding_N" goes to slot N, another view to the
     * slot that viewsWithIds gives its id.
     */
    public static void mapBindings(Object bindingComponent, View view, Object[] bindings, SparseIntArray viewsWithIds,
                         boolean isRoot) {
        Object tag = view.getTag();
        int index = viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
        if (tag instanceof String && (((String) tag).startsWith("layout/") || ((String) tag).startsWith("binding_"))) {
            String name = (String) tag;
            index = Integer.parseInt(name.substring(name.lastIndexOf('_') + 1));
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(bindingComponent, group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
