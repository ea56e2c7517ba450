/*
 * Opens SettingsActivity in one of two ways. An instance, used as an (Int) -> Unit, first records
 * a pending result callback on the host BaseActivity and then starts the activity for a result.
 * The companion's launch starts it plainly, without waiting for a result.
 */
package app.ui.settings.launch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.base.ActivityResultCallback
import app.base.BaseActivity
import com.quasafen.splitscreen.ui.settings.SettingsActivity

class SettingsLauncher(val owner: LauncherOwner) : (Int) -> Unit {

    override fun invoke(requestCode: Int) {
        // Throws if the fragment has no activity or if its host is not a BaseActivity.
        val activity = owner.fragment.activity as BaseActivity
        val resultCallback = ActivityResultCallback(ResultHandler(this))

        val launchIntent = Intent(activity, SettingsActivity::class.java)
            .putExtra("page", 3)
        activity.pendingResult = Pair(requestCode, resultCallback)
        activity.startActivityForResult(launchIntent, requestCode)
    }

    companion object {
        /** Opens the settings page that extras name: the settings home when they name none. */
        fun launch(activity: Activity, extras: Bundle) {
            activity.startActivity(Intent(activity, SettingsActivity::class.java).putExtras(extras))
        }
    }
}
