package app.ui.settings.launch

import android.content.ComponentName
import androidx.fragment.app.Fragment

/** The screen that starts the app picker and shows what it returns. */
interface LauncherOwner {
    /**
     * ResultHandler casts this to PreferenceFragmentCompat, so it must be one.
     */
    val fragment: Fragment

    /** The apps picked so far, by the request code that picked them. */
    val picks: MutableMap<Int, ComponentName>
}
