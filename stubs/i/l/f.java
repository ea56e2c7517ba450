package i.l;

import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

/** Stand-in for androidx.databinding.DataBindingUtil (not served) under its obfuscated name. */
public final class f {
    /** the default binding component */
    public static e b;

    private f() {
    }

    /** bindToAddedViews: binds the child that the layout added after startChildren. */
    public static ViewDataBinding a(e component, ViewGroup parent, int startChildren, int layoutId) {
        return new DataBinderMapperImpl().getDataBinder(component, parent.getChildAt(startChildren), layoutId);
    }
}
