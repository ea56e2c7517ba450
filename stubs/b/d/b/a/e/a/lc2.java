package b.d.b.a.e.a;

/* Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): it contacts no server. */

/** The SDK's client holder under its obfuscated name: j.b_4 is its client factory. */
public final class lc2 {
    public static final lc2 j = new lc2();

    public final ac2 b_4 = new ac2();
}
