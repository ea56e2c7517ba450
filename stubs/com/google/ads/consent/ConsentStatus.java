package com.google.ads.consent;

/* Stand-in for the Google consent SDK (not served; ad services are not rebuilt): it contacts no server. */
public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
