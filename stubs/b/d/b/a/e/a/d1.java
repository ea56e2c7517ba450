package b.d.b.a.e.a;

import b.d.b.a.a.r.c;

/* Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): it contacts no server. */

/** The wrapper of NativeAdOptions under its obfuscated name. */
public final class d1 {
    public final c options;

    public d1(c options) {
        this.options = options;
    }
}
