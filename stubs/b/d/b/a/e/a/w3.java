package b.d.b.a.e.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/* Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): it contacts no server. */

/** The wrapper of a native ad listener under its obfuscated name. */
public final class w3 {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    public w3(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
