package app.base;

import android.content.Intent;

import k.k_2;
import k.o.b.q;

public final class ActivityResultCallback {
    public final q<Integer, Integer, Intent, k_2> callback;

    @SuppressWarnings("unchecked")
    public ActivityResultCallback(q<? super Integer, ? super Integer, ? super Intent, k_2> callback) {
        // Unchecked cast; this relies on the callback accepting any Integer, Integer and Intent.
        this.callback = (q<Integer, Integer, Intent, k_2>) callback;
    }
}
