package i.l.j;

import android.view.View;

/** Stand-in for androidx.databinding.adapters.ListenerUtil under its obfuscated name. */
public final class a {
    private a() {
    }

    /** trackListener: keeps listener under the tag id and returns the one kept before. */
    @SuppressWarnings("unchecked")
    public static <T> T a(View view, T listener, int id) {
        T old = (T) view.getTag(id);
        view.setTag(id, listener);
        return old;
    }
}
