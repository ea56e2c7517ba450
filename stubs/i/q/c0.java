package i.q;

/** ViewModelProvider.KeyedFactory under its obfuscated name. */
public abstract class c0 {
    /** create(key, modelClass) */
    public abstract <T extends z> T a(String key, Class<T> modelClass);
}
