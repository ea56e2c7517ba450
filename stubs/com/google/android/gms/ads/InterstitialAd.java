package com.google.android.gms.ads;

import android.content.Context;

/* Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): it contacts no server. */

/**
 * InterstitialAd. It fills no ad by itself: it reports loaded only after
 * a test's own call to deliver().
 */
public final class InterstitialAd {
    private String adUnitId;
    private boolean loaded;
    private boolean shown;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        if (adUnitId == null) {
            throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before loadAd is called.");
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** The loaded ad is used up. */
    public void show() {
        // Displays nothing, unlike the SDK; it only notes whether a loaded ad was there to show.
        shown = loaded;
        loaded = false;
    }

    /** For a test: hands the stand-in an ad to report as loaded. */
    public void deliver() {
        loaded = true;
    }

    /** For a test: whether show() showed a loaded ad. */
    public boolean wasShown() {
        return shown;
    }
}
