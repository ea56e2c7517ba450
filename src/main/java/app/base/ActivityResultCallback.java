/*
 * Holds a three-argument function of request code, result code and Intent; the constructor narrows
 * its wildcard type with an unchecked cast.
 */
package app.base;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ActivityResultCallback {
    public final Function3<Integer, Integer, Intent, Unit> callback;

    @SuppressWarnings("unchecked")
    public ActivityResultCallback(Function3<? super Integer, ? super Integer, ? super Intent, Unit> callback) {
        this.callback = (Function3<Integer, Integer, Intent, Unit>) callback;
    }
}
