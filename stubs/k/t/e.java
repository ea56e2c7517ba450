package k.t;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt under its obfuscated name; the last argument is the mask of Kotlin's
 * default-argument bridges, whose only defaulted argument here is ignoreCase = false.
 */
public final class e {
    private e() {
    }

    /** contains */
    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase, int defaults) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** startsWith(Char) */
    public static boolean a(String text, char prefix, boolean ignoreCase, int defaults) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** startsWith(String) */
    public static boolean a(String text, String prefix, boolean ignoreCase, int defaults) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** indexOf(Char) */
    public static int a(CharSequence text, char c, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }
}
