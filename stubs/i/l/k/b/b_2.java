package i.l.k.b;

/** The data binding adapters' R.id under its obfuscated name; the ids live in the app's res. */
public final class b_2 {
    public static final int textWatcher = com.quasafen.splitscreen.R.id.textWatcher;

    private b_2() {
    }
}
