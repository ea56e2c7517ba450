package b.d.b.a.a;

/* Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): it contacts no server. */

/** VideoOptions under its obfuscated name. */
public final class p {
    public final boolean startMuted;

    public p(a builder, Object marker) {
        startMuted = builder.a;
    }

    /** VideoOptions.Builder; a is startMuted. */
    public static final class a {
        public boolean a = true;
    }
}
