package k.o.b;

/** kotlin.jvm.functions.Function2 under its obfuscated name: a is invoke. */
public interface p<P1, P2, R> {
    R a(P1 p1, P2 p2);
}
