package b.a.b;

import io.reactivex.functions.Function;


/* Replacement for the theme library (no registry serves it): the theme lives in SharedPreferences and is published through RxJava. */

/** Reads a light-icons mode of the system bars from the theme core it is given; f: the status bar's. */
public final class n implements Function<c, x> {
    public static final n f = new n("light_status_bar_mode");

    private final String key;

    n(String key) {
        this.key = key;
    }

    @Override
    public x apply(c core) {
        return x.valueOf(core.g().getString(key, x.AUTO.name()));
    }
}
