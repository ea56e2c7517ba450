package b.a.b.a;

/* Replacement for the theme library (no registry serves it): the theme lives in SharedPreferences and is published through RxJava. */

/** A themed target that redraws itself (a) with its colour n. */
public abstract class g {
    public int n;

    public abstract void a();
}
