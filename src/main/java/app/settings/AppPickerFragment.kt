/*
 * Lists each launcher activity on the device as a preference row and returns the tapped one to the
 * calling activity. A main-thread coroutine queries and sorts the apps on the IO dispatcher. For
 * each app it then scales the icon off the main thread and adds a row, while the host's progress
 * indicator stays visible. A tap puts the chosen ActivityInfo in the result and finishes the
 * activity.
 */
package app.settings

import android.app.Activity
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.quasafen.splitscreen.R
import com.quasafen.splitscreen.ui.settings.SettingsActivity
import com.quasafen.splitscreen.util.asBitmap
import com.quasafen.splitscreen.util.dpToPx
import java.util.Collections
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class AppPickerFragment : PreferenceFragmentCompat() {
    private var loadJob: Job? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The job is kept in loadJob so that onDestroyView can stop the loop, and the cancellation
        // takes effect at the withContext calls.
        loadJob = CoroutineScope(Dispatchers.Main).launch {
            setPreferencesFromResource(R.xml.preferences_empty, rootKey)
            (activity as? SettingsActivity)?.setProgressVisible(true)

            // The package query and the icons below are loaded off the main thread.
            val appList = withContext(Dispatchers.IO) { loadLauncherApps() }

            val context = requireContext()
            val packageManager = context.packageManager

            for (info in appList) {
                val icon = withContext(Dispatchers.IO) { info.loadIcon(packageManager)?.asBitmap()
                    ?.let { originalBitmap ->
                        val iconSize = dpToPx(40)
                        val width: Int
                        val height: Int
                        // Scales the longer side to iconSize and keeps the aspect ratio. If
                        // iconSize were 120, a 200×100 bitmap becomes 120×60 and a 100×200 one
                        // becomes 60×120.
                        if (originalBitmap.width >= originalBitmap.height) {
                            width = iconSize
                            height = Math.round(width / (originalBitmap.width.toFloat() / originalBitmap.height))
                        } else {
                            height = iconSize
                            width = Math.round(height / (originalBitmap.height.toFloat() / originalBitmap.width))
                        }
                        // Passing false skips bilinear filtering while resizing.
                        val scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, width, height, false)
                        BitmapDrawable(context.resources, scaledBitmap)
                    } }

                val pref = Preference(context)
                pref.title = info.loadLabel(packageManager).toString()
                // activityInfo can be null on a ResolveInfo, and in that case the summary stays
                // null.
                pref.summary = info.activityInfo?.packageName
                pref.icon = icon

                pref.onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
                    override fun onPreferenceClick(preference: Preference?): Boolean {
                        val activity = requireActivity()
                        // The whole ActivityInfo is returned, so the caller gets both the package
                        // name and the activity class name.
                        val intent = Intent().putExtra("result_app_pick", info.activityInfo)
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                        return true
                    }
                }

                preferenceScreen.addPreference(pref)
            }

            (activity as? SettingsActivity)?.setProgressVisible(false)
        }
    }

    // Launcher activities, sorted by their display name
    private suspend fun loadLauncherApps(): List<ResolveInfo> = suspendCancellableCoroutine { continuation ->
        val context = requireContext()
        val packageManager = context.packageManager

        val mainIntent = Intent(Intent.ACTION_MAIN, null)
            .addCategory(Intent.CATEGORY_LAUNCHER)

        val appList = packageManager.queryIntentActivities(mainIntent, 0)
        Collections.sort(appList, ResolveInfo.DisplayNameComparator(packageManager))
        // The continuation is resumed at once, so the query runs on the caller's dispatcher. The
        // IO context at the call site is what keeps it off the main thread.
        continuation.resume(appList)
    }

    override fun onDestroyView() {
        loadJob?.cancel()
        super.onDestroyView()
    }
}
