package b.a.b;

/* Replacement for the theme library (no registry serves it): the theme lives in SharedPreferences and is published through RxJava. */

/** How light the icons on a system bar are: AUTO follows the bar colour, NONE keeps them light, DARK makes them dark. */
public enum x {
    AUTO, NONE, DARK
}
