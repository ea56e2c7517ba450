package b.a.b;

/* Replacement for the theme library (no registry serves it): the theme lives in SharedPreferences and is published through RxJava. */

/** The snackbar theming, over the theme core f. */
public final class s {
    public final c f;

    public s(c f) {
        this.f = f;
    }
}
