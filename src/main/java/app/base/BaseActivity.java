/*
 * Base activity that, while getEnabled() is true, drives one shared b.a.b.c instance kept in the
 * static field b.a.b.c.i_3 through the activity lifecycle. onCreate creates that instance if
 * needed, attaches this activity, applies a stored default theme and seeds values on first launch,
 * all before super.onCreate. onResume makes five RxJava subscriptions into a fresh
 * CompositeDisposable and onPause clears them. The flag g makes onResume throw when it is entered
 * twice with no onPause or onCreate in between. onActivityResult separately routes one pending
 * request code to its ActivityResultCallback.
 */
package app.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import b.a.b.l0.g;
import b.a.b.l_2;
import b.a.b.n;
import b.a.b.x;
import b.a.b.y;
import b.a.b.z;

import com.quasafen.splitscreen.R;

import androidx.appcompat.app.AppCompatActivity;
import i.w.t;

import java.util.Map;

import kotlin.Pair;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** Everything that needs to be done for all activities in the app resides here. */
public abstract class BaseActivity extends AppCompatActivity {
    // Used for obtaining a result from an activity call and is valid for any subclass of this class.
    public Pair<Integer, ActivityResultCallback> pendingResult;
    /**
     * Set to true by the constructor and read only through getEnabled().
     */
    public final boolean enabled;

    /**
     * Runs the stored function only when pendingResult's request code equals requestCode; any
     * other code leaves it pending, and the single field means one request is awaited at a time.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pendingResult != null && pendingResult.getFirst().intValue() == requestCode) {
            ActivityResultCallback callback = pendingResult.getSecond();
            if (callback != null) {
                Function3<Integer, Integer, Intent, Unit> function = callback.callback;
                if (function != null) {
                    function.invoke(requestCode, resultCode, data);
                }
            }
            // Cleared after any match, even when the callback or its function is null, so each
            // request is answered at most once.
            pendingResult = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getEnabled()) {
            // Created lazily by whichever subclass starts first; every later activity reuses the
            // same static instance.
            if (b.a.b.c.i_3 == null) {
                b.a.b.c.i_3 = new b.a.b.c(this, null);
            }
            b.a.b.c themeHelper = b.a.b.c.i_3;
            if (themeHelper == null) {
                throw new IllegalStateException("This is impossible");
            }
            themeHelper.g = false;
            themeHelper.h = this;
            t.a(themeHelper);

            // Necessary to both obtain the correct theme in onCreate and apply the theme specific
            // fragment styles
            LayoutInflater layoutInflater = getLayoutInflater();
            layoutInflater.setFactory2(new b.a.b.k0.e(this, null, getDelegate()));

            // A stored 0, which is also the value when the key is missing, means no theme was
            // saved, so setTheme is skipped and the activity keeps its declared theme.
            int defaultThemeResId = themeHelper.g().getInt("activity_theme_default", 0);
            Map<String, Integer> themeRecords = themeHelper.e;
            String name = themeHelper.f().getClass().getName();
            // Records the value, 0 included, under the class name of whatever f() returns,
            // replacing any earlier entry for that class.
            themeRecords.put(name, defaultThemeResId);
            if (defaultThemeResId != 0) {
                setTheme(defaultThemeResId);
            }

            b.a.b.c attached = b.a.b.c.i_3;
            if (attached == null) {
                throw new IllegalStateException("Not attached");
            }
            // Apply the default colors on the very first launch
            if (attached.g().getBoolean("first_time", true)) {
                b.a.b.c config = b.a.b.c.j.a();
                config.a(R.style.AppTheme);
                config.a(false);
                config.b(x.AUTO);
                config.a(x.AUTO);
                b.a.b.c.g(config, null, Integer.valueOf(R.color.textColorPrimary), 1);
                b.a.b.c.h(config, null, Integer.valueOf(R.color.textColorSecondary), 1);
                b.a.b.c.f(config, null, Integer.valueOf(R.color.colorBackground), 1);
                b.a.b.c.c(config, null, Integer.valueOf(R.color.colorPrimary), 1);
                b.a.b.c.d(config, Integer.valueOf(R.color.colorPrimaryDark), null, 2);
                b.a.b.c.a(config, null, Integer.valueOf(R.color.colorAccent), 1);
                b.a.b.c.e(config, null, Integer.valueOf(R.color.colorBackground), 1);
                b.a.b.c.b(config, null, Integer.valueOf(R.color.colorBackgroundDark), 1);
                config.a(y.ACCENT);
                config.a(z.NONE);
                config.j();
                config.k();
                config.h().putBoolean("first_time", false).apply();
            }
        }

        // Runs after setTheme so the chosen theme is already set when the superclass creation
        // runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        if (getEnabled()) {
            b.a.b.c themeHelper = b.a.b.c.i_3;
            if (themeHelper != null) {
                themeHelper.g = false;
                CompositeDisposable disposables = themeHelper.f;
                if (disposables != null) {
                    // Disposes the subscriptions made in onResume so they do not run while paused.
                    disposables.clear();
                }
                // Detaches only when this activity is finishing and is the one f() returns, so a
                // finishing activity that f() no longer returns leaves those fields untouched.
                if (isFinishing() && Intrinsics.areEqual(themeHelper.f(), this)) {
                    themeHelper.h = null;
                    themeHelper.a.b(Boolean.valueOf(false));
                    themeHelper.c_3 = null;
                    themeHelper.d = null;
                    themeHelper.b_4 = null;
                }
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getEnabled()) {
            b.a.b.c themeHelper = b.a.b.c.i_3;
            if (themeHelper == null) {
                t.a((String) null, 1);
                throw null;
            }
            // Throws if g is still true from an earlier onResume with no onPause or onCreate
            // since.
            if (themeHelper.g) {
                throw new IllegalStateException("Already resumed");
            }
            themeHelper.h = this;
            t.a(themeHelper);
            themeHelper.g = true;
            // A new container on each resume; the previous one was already cleared in onPause.
            themeHelper.f = new CompositeDisposable();
            CompositeDisposable disposables;
            // The four subscriptions in this block are made only when f() returns an Activity; the
            // windowBackground one after it is always made.
            if (themeHelper.f() instanceof Activity) {
                disposables = themeHelper.f;
                // Each subscriber is a StatusBarStyler built with its own index from 0 to 4 plus
                // the helper, and g.e is passed as the error consumer.
                Disposable subscription = t.a(themeHelper.c()).subscribe(new unnamed.StatusBarStyler(0, themeHelper), g.e);
                t.a(disposables, subscription);

                disposables = themeHelper.f;
                Observable attachObservable = t.b(themeHelper);
                Disposable attachSubscription =
                        t.a(t.a(attachObservable, new b.a.b.e(themeHelper))).subscribe(new unnamed.StatusBarStyler(1, themeHelper), g.e);
                t.a(disposables, attachSubscription);

                disposables = themeHelper.f;
                Observable sourceObservable = t.a(themeHelper.e());
                Observable secondAttachObservable = t.b(themeHelper);
                Disposable combinedSubscription =
                        t.a(t.a(sourceObservable, t.a(t.a(secondAttachObservable, n.f)))).subscribe(new unnamed.StatusBarStyler(2, themeHelper), g.e);
                t.a(disposables, combinedSubscription);

                disposables = themeHelper.f;
                Observable navigationBarObservable = t.a(themeHelper.b());
                Observable thirdAttachObservable = t.b(themeHelper);
                // distinctUntilChanged drops consecutive repeats of the mapped value, so mapped
                // values true, true, false pass on as true, false.
                Observable lightNavigationBarMode = t.a(thirdAttachObservable, l_2.f).distinctUntilChanged();
                Disposable navigationBarSubscription =
                        t.a(t.a(navigationBarObservable, lightNavigationBarMode)).subscribe(new unnamed.StatusBarStyler(3, themeHelper), g.e);
                t.a(disposables, navigationBarSubscription);
            }
            disposables = themeHelper.f;
            Disposable windowBackgroundSubscription =
                    t.a(themeHelper.b(android.R.attr.windowBackground)).subscribe(new unnamed.StatusBarStyler(4, themeHelper), g.e);
            t.a(disposables, windowBackgroundSubscription);
        }
    }

    public BaseActivity() {
        enabled = true;
    }

    /**
     * Public and not final, so a subclass returning false here skips all helper work in onCreate,
     * onPause and onResume, while onActivityResult still runs.
     */
    public boolean getEnabled() {
        return enabled;
    }
}
