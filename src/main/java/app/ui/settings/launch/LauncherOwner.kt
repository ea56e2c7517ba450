package app.ui.settings.launch

import androidx.fragment.app.Fragment

/** The screen that starts the app picker and shows what it returns. */
interface LauncherOwner {
    val fragment: Fragment
}
