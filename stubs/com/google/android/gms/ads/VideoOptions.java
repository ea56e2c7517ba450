package com.google.android.gms.ads;

/* Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): it contacts no server. */

/** VideoOptions. */
public final class VideoOptions {
    public final boolean startMuted;

    public VideoOptions(Builder builder, Object marker) {
        startMuted = builder.startMuted;
    }

    public static final class Builder {
        public boolean startMuted = true;
    }
}
