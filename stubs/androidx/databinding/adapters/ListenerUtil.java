package androidx.databinding.adapters;

import android.view.View;

/** Stand-in for the data binding adapters' ListenerUtil (not served). */
public final class ListenerUtil {
    private ListenerUtil() {
    }

    /** Keeps listener under the tag id and returns the one kept before. */
    @SuppressWarnings("unchecked")
    public static <T> T trackListener(View view, T listener, int id) {
        T old = (T) view.getTag(id);
        view.setTag(id, listener);
        return old;
    }
}
