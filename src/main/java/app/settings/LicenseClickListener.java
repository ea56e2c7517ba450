/*
 * Click listener for one license entry: it opens licenseUrls[index] with AndroidUtilsKt.launchUrl,
 * using the context of the loader's fragment, and returns true so the click counts as handled.
 */
package app.settings;

import android.content.Context;

import androidx.preference.Preference;

import app.util.AndroidUtilsKt;

public final class LicenseClickListener implements Preference.OnPreferenceClickListener {
    public final int index;
    public final LicenseLoader loader;
    public final String[] licenseUrls;

    public LicenseClickListener(int index, LicenseLoader loader, String[] licenseTitles, String[] licenseText,
            String[] licenseUrls) {
        this.index = index;
        this.loader = loader;
        this.licenseUrls = licenseUrls;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Open the URL of the clicked library
        Context context = loader.fragment.requireContext();
        // index is fixed when the listener is built, so each preference opens its own entry of the
        // URL array.
        AndroidUtilsKt.launchUrl(context, licenseUrls[index], 0, 2);
        return true;
    }
}
