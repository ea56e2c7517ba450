package b.a.b.k0;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import app.theme.ViewFactory;
import app.ui.appbar.AppBarColorLayout;
import app.ui.appbar.ColorToolbar;
import app.ui.appbar.EdgeGlowScrollView;
import app.ui.appbar.ScrollEffectRecyclerView;
import app.ui.appbar.ThemedSpinner;
import app.ui.appbar.ThemedTextView;

/* Replacement for the theme library (no registry serves it): the theme lives in SharedPreferences and is published through RxJava. */

/**
 * The LayoutInflater factory of a themed activity: the app's own ViewFactory first, then a themed
 * view for each kind the theme follows, then AppCompat's delegate for the rest.
 */
public final class e implements LayoutInflater.Factory2 {
    private final ViewFactory viewFactory;
    private final AppCompatDelegate delegate;

    public e(Context context, ViewFactory viewFactory, AppCompatDelegate delegate) {
        this.viewFactory = viewFactory;
        this.delegate = delegate;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View view = viewFactory == null ? null : viewFactory.createView(context, attrs, name, 0);
        if (view != null) {
            return view;
        }
        switch (name) {
            case "TextView":
                return new ThemedTextView(context, attrs);
            case "Spinner":
                return new ThemedSpinner(context, attrs);
            case "ScrollView":
                return new EdgeGlowScrollView(context, attrs);
            case "androidx.recyclerview.widget.RecyclerView":
                return new ScrollEffectRecyclerView(context, attrs);
            case "androidx.coordinatorlayout.widget.CoordinatorLayout":
                return new AppBarColorLayout(context, attrs);
            case "androidx.appcompat.widget.Toolbar":
                return new ColorToolbar(context, attrs);
            default:
                return delegate.createView(parent, name, context, attrs);
        }
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }
}
