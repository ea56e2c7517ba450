package b.d.b.a.a;

import android.content.Context;

import b.d.b.a.e.a.sc2;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): it contacts no server. */

/**
 * AdLoader under its obfuscated name. loadAd only records the loader in requested; it fills no ad
 * by itself, a test's own call to deliver() hands it one.
 */
public final class c {
    /** Loaders that were asked for an ad, oldest first. */
    public static final List<c> requested = new ArrayList<>();

    private final sc2 built;

    public c(Context context, sc2 built) {
        this.built = built;
    }

    /** loadAd */
    public void a(d request) {
        requested.add(this);
    }

    /** For a test: delivers ad to the native ad listener, then tells the ad listener it loaded. */
    public void deliver(UnifiedNativeAd ad) {
        built.nativeAdListener.listener.onUnifiedNativeAdLoaded(ad);
        if (built.adListener != null) {
            built.adListener.listener.d();
        }
    }
}
