/*
 * Coroutine body that fills the licenses screen. It reads three parallel string arrays of library
 * titles, license texts and URLs, then adds one Preference per title to the fragment's preference
 * screen. Each Preference shows its title, has the matching license text as summary, and gets a
 * LicenseClickListener holding its index and this loader, through which the listener reaches the
 * fragment. create builds a new loader for a given continuation and stores the scope, and invoke
 * chains create with invokeSuspend, so the body runs in one step with no suspension point.
 */
package app.settings;

import android.content.Context;

import androidx.preference.Preference;

import com.quasafen.splitscreen.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.quasafen.splitscreen.ui.settings.LicensesFragment$onCreatePreferences$1", f = "LicensesFragment.kt", l = {}, m = "invokeSuspend")
public final class LicenseLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final LicensesFragment fragment;

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        LicenseLoader loader = new LicenseLoader(fragment, completion);
        loader.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine was resumed with a failure, before any array is read.
        ResultKt.throwOnFailure(result);
        Context context = fragment.requireContext();
        String[] licenseTitles = context.getResources().getStringArray(R.array.library_titles);
        Context urlsContext = fragment.requireContext();
        String[] licenseUrls = urlsContext.getResources().getStringArray(R.array.library_urls);
        Context licensesContext = fragment.requireContext();
        String[] licenseText = licensesContext.getResources().getStringArray(R.array.library_licenses);
        // The loop length comes from the titles array, so the text and URL arrays must hold at
        // least as many entries or indexing throws ArrayIndexOutOfBoundsException; with 3 titles,
        // indexes 0, 1 and 2 are read from all three.
        for (int index = 0; index < licenseTitles.length; index++) {
            Preference preference = new Preference(fragment.getContext());
            preference.setTitle(licenseTitles[index]);
            preference.setSummary(licenseText[index]);
            if (preference.isIconSpaceReserved()) {
                preference.setIconSpaceReserved(false);
            }
            preference.setOnPreferenceClickListener(new LicenseClickListener(index, this, licenseTitles, licenseText, licenseUrls));
            fragment.getPreferenceScreen().addPreference(preference);
        }
        return Unit.INSTANCE;
    }

    public LicenseLoader(LicensesFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LicenseLoader) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
