package j.a.p.b;

import io.reactivex.internal.functions.ObjectHelper;

/** io.reactivex.internal.functions.ObjectHelper under its obfuscated name. */
public final class b_2 {
    private b_2() {
    }

    /** requireNonNull */
    public static <T> T a(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
