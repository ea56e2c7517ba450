package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/* Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): it contacts no server. */

/** A native ad's assets; a null asset is one the ad does not have. */
public class UnifiedNativeAd {
    private final String headline;
    private final String callToAction;
    private final Image icon;
    private final Double starRating;
    private final String advertiser;

    /**
     * The SDK's class is abstract; here a test builds one straight from its assets.
     */
    public UnifiedNativeAd(String headline, String callToAction, Drawable icon, Double starRating, String advertiser) {
        this.headline = headline;
        this.callToAction = callToAction;
        this.icon = icon == null ? null : new Image(icon);
        this.starRating = starRating;
        this.advertiser = advertiser;
    }

    public String getHeadline() {
        return headline;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Image getIcon() {
        return icon;
    }

    public Double getStarRating() {
        return starRating;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public static final class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
