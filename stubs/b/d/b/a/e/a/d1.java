package b.d.b.a.e.a;

import com.google.android.gms.ads.formats.NativeAdOptions;

/* Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): it contacts no server. */

/** The wrapper of NativeAdOptions under its obfuscated name. */
public final class d1 {
    public final NativeAdOptions options;

    public d1(NativeAdOptions options) {
        this.options = options;
    }
}
