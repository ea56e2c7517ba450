package b.a.b;

/* Replacement for the theme library (no registry serves it): the theme lives in SharedPreferences and is published through RxJava. */

/** Which theme colour marks a selected item. */
public enum y {
    ACCENT
}
