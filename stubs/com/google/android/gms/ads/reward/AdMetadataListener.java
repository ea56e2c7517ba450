package com.google.android.gms.ads.reward;

/* Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): it contacts no server. */

/** The ad's metadata-changed listener. */
public abstract class AdMetadataListener {
    public abstract void onAdMetadataChanged();
}
