package b.d.b.b.f0;

import h.a.y;
import k.o.b.p;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Coroutine helpers under their obfuscated names, handing on to kotlinx.coroutines and the Kotlin stdlib. */
public final class e {
    private e() {
    }

    /** CoroutineScope(context) */
    public static y a(CoroutineContext context) {
        return new y(CoroutineScopeKt.CoroutineScope(context));
    }

    /** launch with Kotlin's default-argument mask: bit 1 context, bit 2 start. */
    public static Job a(y scope, CoroutineContext context, CoroutineStart start, p<Object, Object, Object> block,
                        int defaults, Object marker) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, (receiver, continuation) -> block.a(scope, null));
    }

    /** Result.throwOnFailure */
    public static void e(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
