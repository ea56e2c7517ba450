package com.google.android.gms.ads;

import android.content.Context;

/* Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): it contacts no server. */
public final class MobileAds {
    /** The app id the app initialised the SDK with. */
    public static String appId;

    private MobileAds() {
    }

    /**
     * Only records the id; the SDK would start its ad services here.
     */
    public static void initialize(Context context, String applicationId) {
        appId = applicationId;
    }
}
