package com.google.ads.consent;

import android.content.Context;

import java.net.URL;

/* Stand-in for the Google consent SDK (not served; ad services are not rebuilt): it contacts no server. */

/** The consent form, built but never loaded by this app. */
public final class ConsentForm {
    public final Builder builder;

    public ConsentForm(Builder builder, Object marker) {
        this.builder = builder;
    }

    public static final class Builder {
        public final Context context;
        public final URL privacyUrl;
        public ConsentFormListener listener;
        public boolean personalizedAdsOption;
        public boolean nonPersonalizedAdsOption;
        public boolean adFreeOption;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }
    }
}
