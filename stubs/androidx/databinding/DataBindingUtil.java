package androidx.databinding;

import android.view.ViewGroup;

/** Stand-in for the data binding runtime's DataBindingUtil (not served). */
public final class DataBindingUtil {
    private static DataBindingComponent defaultComponent;

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return defaultComponent;
    }

    /** Binds the child that the layout added after startChildren. */
    public static ViewDataBinding bindToAddedViews(DataBindingComponent component, ViewGroup parent, int startChildren,
                                                   int layoutId) {
        // Binds only the child at startChildren; the library's DataBindingUtil binds an array of
        // views when the layout added more than one.
        return new DataBinderMapperImpl().getDataBinder(component, parent.getChildAt(startChildren), layoutId);
    }
}
