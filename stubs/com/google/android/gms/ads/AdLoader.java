package com.google.android.gms.ads;

import android.content.Context;

import b.d.b.a.e.a.sc2;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): it contacts no server. */

/**
 * AdLoader. loadAd only records the loader in requested; it fills no ad
 * by itself, a test's own call to deliver() hands it one.
 */
public final class AdLoader {
    /** Loaders that were asked for an ad, oldest first. */
    public static final List<AdLoader> requested = new ArrayList<>();

    private final sc2 built;

    public AdLoader(Context context, sc2 built) {
        this.built = built;
    }

    public void loadAd(AdRequest request) {
        requested.add(this);
    }

    /** For a test: delivers ad to the native ad listener, then tells the ad listener it loaded. */
    public void deliver(UnifiedNativeAd ad) {
        built.nativeAdListener.listener.onUnifiedNativeAdLoaded(ad);
        if (built.adListener != null) {
            built.adListener.listener.onAdLoaded();
        }
    }
}
