package app.settings;

import android.content.Context;

import androidx.preference.Preference;

import com.quasafen.splitscreen.R;

import h.a.y;

import k.k_2;
import k.m.d;
import k.m.j.a.e;
import k.m.j.a.h_2;
import k.o.b.p;

@e(c = "com.quasafen.splitscreen.ui.settings.LicensesFragment$onCreatePreferences$1", f = "LicensesFragment.kt", l = {}, m = "invokeSuspend")
public final class LicenseLoader extends h_2 implements p {
    public y scope;
    public final LicensesFragment fragment;

    @Override
    @SuppressWarnings("unchecked")
    public final d<k_2> a(Object value, d<?> completion) {
        // Each run gets a new loader bound to the same fragment, so state such as scope is never
        // shared between runs.
        LicenseLoader loader = new LicenseLoader(fragment, completion);
        loader.scope = (y) value;
        return (d<k_2>) (d) loader;
    }

    @Override
    public final Object c(Object result) {
        // Checks the incoming result before any work, so a failed resume stops here.
        b.d.b.b.f0.e.e(result);
        Context context = fragment.requireContext();
        String[] licenseTitles = context.getResources().getStringArray(R.array.library_titles);
        Context urlsContext = fragment.requireContext();
        String[] licenseUrls = urlsContext.getResources().getStringArray(R.array.library_urls);
        Context licensesContext = fragment.requireContext();
        String[] licenseText = licensesContext.getResources().getStringArray(R.array.library_licenses);
        // The three arrays are matched by position; a title and license array of different lengths
        // cause an out-of-bounds error or drop entries.
        for (int index = 0; index < licenseTitles.length; index++) {
            Preference preference = new Preference(fragment.getContext());
            preference.setTitle((CharSequence) licenseTitles[index]);
            preference.setSummary((CharSequence) licenseText[index]);
            // Entries are added without the reserved icon space, so list text lines up at the left
            // edge.
            if (preference.isIconSpaceReserved()) {
                preference.setIconSpaceReserved(false);
            }
            // The index is captured per entry so each click opens the URL at the same position as
            // its title.
            preference.setOnPreferenceClickListener(new LicenseClickListener(index, this, licenseTitles, licenseText, licenseUrls));
            fragment.getPreferenceScreen().addPreference(preference);
        }
        return k_2.a;
    }

    public LicenseLoader(LicensesFragment fragment, d completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object a(Object value, Object completion) {
        return ((LicenseLoader) a(value, (d) completion)).c(k_2.a);
    }
}
