/*
 * Preference screen that loads an empty preferences layout, then launches a LicenseLoader
 * coroutine on the main dispatcher to add one entry per library.
 */
package app.settings;

import android.os.Bundle;

import com.quasafen.splitscreen.R;

import androidx.preference.PreferenceFragmentCompat;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LicensesFragment extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The empty layout gives the fragment a preference screen, which the loader then adds its
        // entries to.
        setPreferencesFromResource(R.xml.preferences_empty, rootKey);

        // Build the license entries in the background
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new LicenseLoader(this, null));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
