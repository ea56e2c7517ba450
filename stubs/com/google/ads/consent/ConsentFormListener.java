package com.google.ads.consent;

/* Stand-in for the Google consent SDK (not served; ad services are not rebuilt): it contacts no server. */

/** a is onConsentFormLoaded, b is onConsentFormOpened. */
public abstract class ConsentFormListener {
    public void a() {
    }

    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    public void onConsentFormError(String errorDescription) {
    }

    public void b() {
    }
}
