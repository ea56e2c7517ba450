package b.a.b;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

/* Replacement for the theme library (no registry serves it): the theme lives in SharedPreferences and is published through RxJava. */

/**
 * The theme core. Its config calls write the theme into SharedPreferences (j applies them, k
 * publishes them); its observables read the theme again at each publication and at attach. One core
 * serves the whole app: i_3 is it, h the activity it is bound to.
 */
public final class c {
    static final String ACTIVITY_THEME = "activity_theme_default";

    public static c i_3;
    /** The companion: j.a() gives the config editor. */
    public static final Companion j = new Companion();

    /** Whether an activity is attached. */
    public final j.a.t.a<Boolean> a = new j.a.t.a<>();
    /** References bound to the host activity, dropped with it when it finishes. */
    public Object b_4;
    public Object c_3;
    public Object d;
    /** The activity theme each activity class was made with. */
    public final Map<String, Integer> e = new HashMap<>();
    /** The host's theme subscriptions. */
    public CompositeDisposable f;
    /** Whether the host is resumed. */
    public boolean g;
    /** The host. */
    public Context h;

    private final Context app;
    private final SharedPreferences prefs;
    private final j.a.t.a<c> changes = new j.a.t.a<>();
    private SharedPreferences.Editor editor;

    public c(Context context, Object marker) {
        app = context.getApplicationContext();
        prefs = app.getSharedPreferences("theme", Context.MODE_PRIVATE);
        h = context;
        changes.b(this);
    }

    public static final class Companion {
        /** The config editor of the attached core. */
        public c a() {
            if (i_3 == null) {
                throw new IllegalStateException("Not attached");
            }
            return i_3;
        }
    }

    /** The host, which must be bound. */
    public Context f() {
        if (h == null) {
            throw new IllegalStateException("Not attached");
        }
        return h;
    }

    public Context getSafeContext() {
        return f();
    }

    public Map<String, Integer> getActivityThemes() {
        return e;
    }

    public SharedPreferences g() {
        return prefs;
    }

    public SharedPreferences.Editor h() {
        return prefs.edit();
    }

    private SharedPreferences.Editor edit() {
        if (editor == null) {
            editor = prefs.edit();
        }
        return editor;
    }

    /** activityTheme */
    public void a(int themeRes) {
        edit().putInt(ACTIVITY_THEME, themeRes);
    }

    /** isDark */
    public void a(boolean isDark) {
        edit().putBoolean("is_dark", isDark);
    }

    /** lightStatusBarMode */
    public void b(x mode) {
        edit().putString("light_status_bar_mode", mode.name());
    }

    /** lightNavigationBarMode */
    public void a(x mode) {
        edit().putString("light_navigation_bar_mode", mode.name());
    }

    /** selected item colour */
    public void a(y mode) {
        edit().putString("selected_color_mode", mode.name());
    }

    /** bottom bar background */
    public void a(z mode) {
        edit().putString("bottom_bar_background_mode", mode.name());
    }

    /** apply: writes the edits. */
    public void j() {
        if (editor != null) {
            editor.apply();
            editor = null;
        }
    }

    /** publish: every observable reads the theme again. */
    public void k() {
        changes.b(this);
    }

    // The colour setters take a colour or a colour resource (the other is null), in the order of
    // Kotlin's default-argument bridges; the last argument is that bridge's mask.
    private void putColor(String key, Integer color, Integer colorRes) {
        edit().putInt(key, color != null ? color : app.getColor(colorRes));
    }

    /** colorAccent */
    public static void a(c config, Integer color, Integer colorRes, int defaults) {
        config.putColor("color_accent", color, colorRes);
    }

    /** windowBackground of the dark theme */
    public static void b(c config, Integer color, Integer colorRes, int defaults) {
        config.putColor("window_background_dark", color, colorRes);
    }

    /** colorPrimary */
    public static void c(c config, Integer color, Integer colorRes, int defaults) {
        config.putColor("color_primary", color, colorRes);
    }

    /** colorStatusBar; here the resource comes first. */
    public static void d(c config, Integer colorRes, Integer color, int defaults) {
        config.putColor("color_status_bar", color, colorRes);
    }

    /** colorNavigationBar */
    public static void e(c config, Integer color, Integer colorRes, int defaults) {
        config.putColor("color_navigation_bar", color, colorRes);
    }

    /** windowBackground */
    public static void f(c config, Integer color, Integer colorRes, int defaults) {
        config.putColor("window_background", color, colorRes);
    }

    /** textColorPrimary */
    public static void g(c config, Integer color, Integer colorRes, int defaults) {
        config.putColor("text_color_primary", color, colorRes);
    }

    /** textColorSecondary */
    public static void h(c config, Integer color, Integer colorRes, int defaults) {
        config.putColor("text_color_secondary", color, colorRes);
    }

    /** The snackbar text colour's editor. */
    public static b.a.c.d a(c core) {
        return new b.a.c.d(core.prefs.edit());
    }

    /** Every publication of the theme. */
    public Observable<c> changes() {
        return changes;
    }

    private Observable<Integer> color(String key) {
        return changes.map(core -> core.prefs.getInt(key, 0)).distinctUntilChanged();
    }

    /** colorPrimary, for the task description */
    public Observable<Integer> c() {
        return color("color_primary");
    }

    /** colorStatusBar */
    public Observable<Integer> e() {
        return color("color_status_bar");
    }

    /** colorNavigationBar */
    public Observable<Integer> b() {
        return color("color_navigation_bar");
    }

    /** The colour of a theme attribute: the saved one, or else the host theme's. */
    public Observable<Integer> b(int attr) {
        if (attr == android.R.attr.windowBackground) {
            return changes.map(core -> core.prefs.getInt(
                    core.prefs.getBoolean("is_dark", false) ? "window_background_dark" : "window_background", 0))
                    .distinctUntilChanged();
        } else if (attr == androidx.appcompat.R.attr.colorPrimary) {
            return c();
        } else if (attr == androidx.appcompat.R.attr.colorPrimaryDark || attr == android.R.attr.statusBarColor) {
            return e();
        } else if (attr == androidx.appcompat.R.attr.colorAccent) {
            return themeChanges();
        } else if (attr == android.R.attr.navigationBarColor) {
            return b();
        } else if (attr == android.R.attr.textColorPrimary) {
            return color("text_color_primary");
        } else if (attr == android.R.attr.textColorSecondary) {
            return color("text_color_secondary");
        }
        TypedValue value = new TypedValue();
        boolean isColor = f().getTheme().resolveAttribute(attr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
        return isColor ? Observable.just(value.data) : Observable.empty();
    }

    /** colorAccent */
    public Observable<Integer> themeChanges() {
        return color("color_accent");
    }

    /** isDark */
    public Observable<Boolean> flagChanges() {
        return changes.map(core -> core.prefs.getBoolean("is_dark", false)).distinctUntilChanged();
    }

    /** colorPrimary, for the views */
    public Observable<Integer> themeColor() {
        return c();
    }
}
