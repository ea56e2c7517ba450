package b.a.b.l0;

import android.util.Log;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.functions.Consumer;

/* Replacement for the theme library (no registry serves it): the theme lives in SharedPreferences and is published through RxJava. */

/** e: the error consumer of every theme subscription: logs the error and rethrows it. */
public final class g {
    public static final Consumer<Throwable> e = error -> {
        Log.e("Theme", "Theme subscription failed", error);
        throw Exceptions.propagate(error);
    };

    private g() {
    }
}
