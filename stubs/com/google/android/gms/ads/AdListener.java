package com.google.android.gms.ads;

/* Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): it contacts no server. */

/** AdListener. */
public abstract class AdListener {
    /**
     * Only onAdLoaded exists here; the SDK's AdListener also has opened, closed and failed-to-load
     * callbacks.
     */
    public void onAdLoaded() {
    }
}
