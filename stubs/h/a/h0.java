package h.a;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx.coroutines.Dispatchers under its obfuscated name. */
public final class h0 {
    private h0() {
    }

    /** Dispatchers.Main */
    public static MainCoroutineDispatcher a() {
        return Dispatchers.getMain();
    }
}
