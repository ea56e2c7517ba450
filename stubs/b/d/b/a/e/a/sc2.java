package b.d.b.a.e.a;

/* Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): it contacts no server. */

/** The ad loader builder under its obfuscated name; A1 builds. */
public final class sc2 {
    public w3 nativeAdListener;
    public mb2 adListener;
    public d1 options;

    /** forUnifiedNativeAd */
    public void a(w3 listener) {
        nativeAdListener = listener;
    }

    /** withAdListener */
    public void b(mb2 listener) {
        adListener = listener;
    }

    /** withNativeAdOptions */
    public void a(d1 options) {
        this.options = options;
    }

    /** build */
    public sc2 A1() {
        return this;
    }
}
