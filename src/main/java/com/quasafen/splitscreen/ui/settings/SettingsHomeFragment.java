package com.quasafen.splitscreen.ui.settings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;

import app.ui.settings.launch.LauncherOwner;
import app.ui.settings.launch.SettingsLauncher;

import com.quasafen.splitscreen.R;

/** The settings home: "Choose app" opens the app picker, "Licences" the licences page. */
public final class SettingsHomeFragment extends PreferenceFragmentCompat implements LauncherOwner {
    static final int REQUEST_PICK_APP = 1;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences_settings, rootKey);
        findPreference("choose_app").setOnPreferenceClickListener(preference -> {
            new SettingsLauncher(this).invoke(REQUEST_PICK_APP);
            return true;
        });
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
