/*
 * RxJava BiFunction that pairs an Integer color from its first argument with a Boolean flag from
 * its second and returns them as a new a0, so it can combine two streams.
 */
package unnamed;

import b.a.b.a0;


import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.BiFunction;

public final class ColorFlagMapper<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 t1, T2 t2) {
        // Kinds 0 and 1 run identical code, and any other kind throws a NullPointerException.
        int i = this.kind;
        if (i == 0) {
            // Unboxing happens first, so a null flag fails here before the color is checked.
            boolean booleanValue = (Boolean)t2;
            Integer num = (Integer)t1;
            Intrinsics.checkNotNullExpressionValue(num, "color");
            return (R) new a0(num.intValue(), booleanValue);
        } else if (i == 1) {
            boolean booleanValue = (Boolean)t2;
            Integer num = (Integer)t1;
            Intrinsics.checkNotNullExpressionValue(num, "color");
            return (R) new a0(num.intValue(), booleanValue);
        } else {
            throw null;
        }
    }

    public ColorFlagMapper(int kind) {
        this.kind = kind;
    }

    public final int kind;
}
