package b.d.b.a.a;

/* Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): it contacts no server. */

/** AdListener under its obfuscated name: d is onAdLoaded. */
public abstract class b_2 {
    public void d() {
    }
}
