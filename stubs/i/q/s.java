package i.q;

/** androidx.lifecycle.Observer under its obfuscated name: c is onChanged. */
public interface s<T> extends androidx.lifecycle.Observer<T> {
    void c(T t);

    @Override
    default void onChanged(T t) {
        c(t);
    }
}
