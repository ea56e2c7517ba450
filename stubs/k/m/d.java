package k.m;

/** kotlin.coroutines.Continuation under its obfuscated name, as the completion a suspend lambda is given. */
public interface d<T> {
}
