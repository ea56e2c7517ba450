package b.a.c;

import android.content.SharedPreferences;

import kotlin.Unit;

/* Replacement for the theme library (no registry serves it): the theme lives in SharedPreferences and is published through RxJava. */

/** An editor of the theme's preferences. */
public final class d {
    private final SharedPreferences.Editor editor;

    public d(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    /** putInt */
    public d a(String key, int value) {
        editor.putInt(key, value);
        return this;
    }

    /** apply */
    public Unit a() {
        editor.apply();
        return Unit.INSTANCE;
    }
}
