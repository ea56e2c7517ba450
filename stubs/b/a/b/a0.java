package b.a.b;

/* Replacement for the theme library (no registry serves it): the theme lives in SharedPreferences and is published through RxJava. */

/** A colour with the dark-theme flag it was paired with. */
public class a0 {
    public final int color;
    public final boolean flag;

    public a0(int color, boolean flag) {
        this.color = color;
        this.flag = flag;
    }
}
