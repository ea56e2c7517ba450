package b.a.b;

/* Replacement for the theme library (no registry serves it): the theme lives in SharedPreferences and is published through RxJava. */

/** How a bottom bar's background is coloured. */
public enum z {
    NONE
}
