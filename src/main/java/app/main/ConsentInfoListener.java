/*
 * Consent info listener that ignores both outcomes: an updated consent status and a failure with
 * its error description.
 */
package app.main;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentStatus;

public final class ConsentInfoListener implements ConsentInfoUpdateListener {
    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
    }

    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription) {
    }
}
