package i.l.k;

/** The data binding library's R.id under its obfuscated name; the ids live in the app's res. */
public final class a {
    public static final int dataBinding = com.quasafen.splitscreen.R.id.dataBinding;

    private a() {
    }
}
