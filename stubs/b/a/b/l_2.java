package b.a.b;

/* Replacement for the theme library (no registry serves it): the theme lives in SharedPreferences and is published through RxJava. */

/** f: the navigation bar's light-icons mode. */
public final class l_2 {
    public static final n f = new n("light_navigation_bar_mode");

    private l_2() {
    }
}
