package i.w;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Looper;
import android.util.Log;

import b.a.b.c;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import kotlin.Pair;

/**
 * Static helpers of several libraries (the theme library's Rx helpers, Preconditions, the ads
 * SDK's logging) that the obfuscated code calls under one merged name.
 */
public final class t {
    private static final String TAG = "Ads";

    private t() {
    }

    // ---- theme library (replaced: no registry serves it) ----

    /** Binds the theme core to its host: the core counts as attached. */
    public static void a(c core) {
        core.a.b(true);
    }

    /** The core at attach and at each publication of the theme, while a host is attached. */
    public static Observable<c> b(c core) {
        return core.a.switchMap(attached -> attached ? core.changes() : Observable.<c>empty());
    }

    /** distinctToMainThread */
    public static <T> Observable<T> a(Observable<T> source) {
        return source.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread());
    }

    /** map, dropping the values that mapper turns into null */
    public static <T, R> Observable<R> a(Observable<T> source, Function<? super T, ? extends R> mapper) {
        return source.flatMap(value -> {
            R mapped = mapper.apply(value);
            return mapped == null ? Observable.<R>empty() : Observable.just(mapped);
        });
    }

    /** combineLatest into a Pair */
    public static <A, B> Observable<Pair<A, B>> a(Observable<A> first, Observable<B> second) {
        return Observable.combineLatest(first, second, Pair::new);
    }

    /** addTo */
    public static void a(CompositeDisposable disposables, Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * The colour that a view attribute value names: "" takes fallback, "@color/name" that colour,
     * "?attr" the theme's colour for it, "#rrggbb" itself; any other value takes fallback.
     */
    public static Observable<Integer> a(c core, String value, Observable<Integer> fallback) {
        Resources resources = core.f().getResources();
        String packageName = core.f().getPackageName();
        if (value.startsWith("@color/") || value.startsWith("@android:color/")) {
            int id = resources.getIdentifier(value.substring(1), null, packageName);
            return Observable.just(resources.getColor(id, core.f().getTheme()));
        }
        if (value.startsWith("?")) {
            String name = value.substring(1);
            return core.b(resources.getIdentifier(name.contains("/") ? name : "attr/" + name, null, packageName));
        }
        if (value.startsWith("#")) {
            return Observable.just(Color.parseColor(value));
        }
        return fallback;
    }

    /** Not attached: throws, with the default message where bit 1 of defaults is set. */
    public static void a(String message, int defaults) {
        throw new IllegalStateException((defaults & 1) != 0 ? "Not attached" : message);
    }

    /** The full name of a resource, "package:type/entry", or "" for an id that names none (0 among them). */
    public static String a(Resources resources, int id) {
        try {
            return resources.getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }

    // ---- Preconditions ----

    /** checkNotNull */
    public static <T> T a(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /** checkMainThread */
    public static void c(String errorMessage) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }

    // ---- ads SDK logging (stand-in: ad services are not rebuilt) ----

    public static void c(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void d(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void e(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void k(String message) {
        Log.d(TAG, message);
    }
}
