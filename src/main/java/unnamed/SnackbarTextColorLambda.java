/*
 * Kotlin lambda that stores an Integer color under the key snackbar_text_color through an editor
 * built from the host's field f, and returns the result of the editor's final a() call.
 */
package unnamed;

import b.a.b.s;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SnackbarTextColorLambda extends Lambda<Object> implements Function1<Object, Object> {
    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 differ only in the label used for the null check.
        int i = this.kind;
        if (i == 0) {
            Integer num = (Integer)obj;
            b.a.c.d editor = b.a.b.c.a(((s)host).f);
            Intrinsics.checkNotNullExpressionValue(num, "primary");
            return editor.a("snackbar_text_color", num.intValue()).a();
        } else if (i == 1) {
            Integer num = (Integer)obj;
            b.a.c.d editor = b.a.b.c.a(((s)host).f);
            Intrinsics.checkNotNullExpressionValue(num, "primaryInverse");
            return editor.a("snackbar_text_color", num.intValue()).a();
        } else {
            throw null;
        }
    }

    public SnackbarTextColorLambda(int kind, Object host) {
        // Arity 1 matches Function1, and the host must be a b.a.b.s for the cast in invoke to
        // succeed.
        super(1);
        this.kind = kind;
        this.host = host;
    }

    public final int kind;
    public final Object host;
}
