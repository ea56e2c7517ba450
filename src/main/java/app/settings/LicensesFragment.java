package app.settings;

import android.os.Bundle;

import com.quasafen.splitscreen.R;

import h.a.h0;

import androidx.preference.PreferenceFragmentCompat;

public final class LicensesFragment extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The screen starts empty; LicenseLoader adds one entry per library afterwards.
        setPreferencesFromResource(R.xml.preferences_empty, rootKey);

        // Build the license entries in the background
        b.d.b.b.f0.e.a(b.d.b.b.f0.e.a(h0.a()), null, null, new LicenseLoader(this, null), 3, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
