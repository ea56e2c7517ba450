package app.ui.settings.launch

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

/**
 * Shows the label of the app that the picker returned on the launcher owner's entry for the request
 * code ("Second app" for 2, "First app" otherwise), and keeps the pick.
 */
class ResultHandler(private val launcher: SettingsLauncher) : (Int, Int, Intent?) -> Unit {

    override fun invoke(requestCode: Int, resultCode: Int, data: Intent?) {
        val info = data?.getParcelableExtra<ActivityInfo>("result_app_pick")
        // A cancel, or a result without an ActivityInfo, changes neither the picks nor the
        // summary.
        if (resultCode == Activity.RESULT_OK && info != null) {
            // A second pick for the same request code replaces the first.
            launcher.owner.picks[requestCode] = ComponentName(info.packageName, info.name)
            val fragment = launcher.owner.fragment as PreferenceFragmentCompat
            val key = if (requestCode == 2) "choose_second_app" else "choose_app"
            fragment.findPreference<Preference>(key)?.summary =
                info.loadLabel(fragment.requireContext().packageManager)
        }
    }
}
