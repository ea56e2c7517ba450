package i.q;

/** ViewModelProvider.OnRequeryFactory under its obfuscated name. */
public abstract class e0 {
}
