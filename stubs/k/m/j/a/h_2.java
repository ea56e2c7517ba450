package k.m.j.a;

import k.k_2;
import k.m.d;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name, itself a continuation:
 * a creates a new instance bound to its receiver, c runs the body (invokeSuspend). The launch in b.d.b.b.f0.e runs it on the
 * real kotlinx.coroutines dispatcher.
 */
@SuppressWarnings("rawtypes")
public abstract class h_2 implements d {
    protected h_2(int arity, d<?> completion) {
    }

    public abstract d<k_2> a(Object value, d<?> completion);

    public abstract Object c(Object result);
}
