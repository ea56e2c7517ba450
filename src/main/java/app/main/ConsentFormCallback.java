/*
 * Consent form listener whose four overrides, a() and b() included, all have empty bodies, so form
 * events and errors are ignored.
 */
package app.main;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

public final class ConsentFormCallback extends ConsentFormListener {
    @Override
    public void a() {
    }

    @Override
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    @Override
    public void onConsentFormError(String errorDescription) {
    }

    @Override
    public void b() {
    }
}
