package j.a.o;

/** io.reactivex.functions.Predicate under its obfuscated name: a is test. */
public interface i_2<T> extends io.reactivex.functions.Predicate<T> {
    boolean a(T t);

    @Override
    default boolean test(T t) {
        return a(t);
    }
}
