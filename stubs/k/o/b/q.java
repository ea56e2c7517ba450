package k.o.b;

/** kotlin.jvm.functions.Function3 under its obfuscated name: a is invoke. */
public interface q<P1, P2, P3, R> {
    R a(P1 p1, P2 p2, P3 p3);
}
