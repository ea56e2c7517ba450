package j.a.o;

/** io.reactivex.functions.Consumer under its obfuscated name: a is accept. */
public interface f<T> extends io.reactivex.functions.Consumer<T> {
    void a(T t);

    @Override
    default void accept(T t) {
        a(t);
    }
}
