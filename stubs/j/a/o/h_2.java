package j.a.o;

/** io.reactivex.functions.Function under its obfuscated name: a is apply. */
public interface h_2<T, R> extends io.reactivex.functions.Function<T, R> {
    R a(T t);

    @Override
    default R apply(T t) {
        return a(t);
    }
}
