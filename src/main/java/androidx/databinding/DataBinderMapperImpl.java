/*
 * Maps a layout id to the binding class for its views: act_main gets NativeAdScreenBinding,
 * search_bar gets SearchBarBindingImpl, and any other id gets null, which callers must take as no
 * binding.
 */
package androidx.databinding;

import android.view.View;

import app.nativead.binding.NativeAdScreenBinding;
import app.nativead.binding.SearchBarBindingImpl;

import com.quasafen.splitscreen.R;

/** The app's layouts with bindings, and the binding class of each. */
public class DataBinderMapperImpl {
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.act_main:
                return new NativeAdScreenBinding(component, view);
            case R.layout.search_bar:
                return new SearchBarBindingImpl(component, view);
            default:
                return null;
        }
    }
}
