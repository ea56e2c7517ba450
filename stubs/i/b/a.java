package i.b;

/** androidx.appcompat.R.attr under its obfuscated name. */
public final class a {
    public static final int spinnerStyle = androidx.appcompat.R.attr.spinnerStyle;

    private a() {
    }
}
