package k.o.b;

/** kotlin.jvm.functions.Function1 under its obfuscated name: b is invoke. */
public interface l_2<P, R> {
    R b(P p);
}
