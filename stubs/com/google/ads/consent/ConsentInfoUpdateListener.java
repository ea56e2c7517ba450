package com.google.ads.consent;

/* Stand-in for the Google consent SDK (not served; ad services are not rebuilt): it contacts no server. */
public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String errorDescription);
}
