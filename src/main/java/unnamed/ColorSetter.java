/*
 * RxJava Consumer that copies each emitted Integer into field n of the target given at
 * construction, then calls the target's a(). Kinds 0 and 1 do the same, and other kinds throw.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ColorSetter<T> implements Consumer<T> {

    public ColorSetter(int kind, Object o) {
        this.kind = kind;
        this.target = o;
    }

    // Stores the emitted color on the target and lets it update itself.
    @Override
    public final void accept(T t) {
        int i = this.kind;
        if (i == 0) {
            Integer num = (Integer)t;
            b.a.b.a.g colorTarget = (b.a.b.a.g)this.target;
            // Checking here before intValue() turns a null emission into a failure that names it,
            // instead of a bare unboxing error.
            Intrinsics.checkNotNullExpressionValue(num, "it");
            colorTarget.n = num.intValue();
            ((b.a.b.a.g)this.target).a();
        } else if (i != 1) {
            throw null;
        } else {
            Integer num = (Integer)t;
            b.a.b.a.g colorTarget = (b.a.b.a.g)this.target;
            Intrinsics.checkNotNullExpressionValue(num, "it");
            colorTarget.n = num.intValue();
            ((b.a.b.a.g)this.target).a();
        }
    }

    public final int kind;
    public final Object target;
}
