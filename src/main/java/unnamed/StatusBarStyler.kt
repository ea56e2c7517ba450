/*
 * Applies theme values pushed by a ThemeEngine to that engine's current context. StatusBarStyler
 * is an RxJava Consumer, and its fixed mode picks which branch of accept reads the value:
 * task-description colour and icon, per-activity theme resource, status bar colour, navigation bar
 * colour, or window background. Each branch casts host to ThemeEngine and the value to the type
 * that branch expects, so the mode must match what the stream emits or a ClassCastException
 * follows. Apart from storing the theme resource, nothing happens unless safeContext is an
 * Activity.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup

import app.theme.core.StatusBarMode
import app.theme.core.ThemeEngine

import androidx.drawerlayout.widget.DrawerLayout
import ui.util.SystemBarUtil

import io.reactivex.functions.Consumer


/**
 * mode must be 0 to 4; any other value makes every accept call throw NullPointerException.
 */
class StatusBarStyler<T : Any>(@JvmField val mode: Int, @JvmField val host: Any) : Consumer<T> {

    override fun accept(value: T) {
        when (mode) {
            0 -> {
                // taskDescription
                val color = value as Int
                // The safe cast means a context that is not an Activity is skipped silently.
                val activity = (host as ThemeEngine).safeContext as? Activity
                if (activity != null) {
                    // The darkened colour, not the emitted one, becomes the primary colour passed
                    // to TaskDescription.
                    val primaryDark = SystemBarUtil.darkenColor(color)
                    var icon: Bitmap? = null

                    // Android O或更高版本通过PackageManager获取应用图标
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val packageManager = activity.packageManager
                        val packageName = activity.packageName
                        val applicationIconDrawable: Drawable?

                        try {
                            // If the package cannot be found, the exception is caught below, icon
                            // stays null and no task description is set.
                            applicationIconDrawable = packageManager.getApplicationIcon(packageName)
                            // Drawables that are neither bitmap nor adaptive match no branch, so
                            // icon stays null and the task description is left unchanged.
                            when (applicationIconDrawable) {
                                is BitmapDrawable -> icon = (applicationIconDrawable as? BitmapDrawable)?.bitmap

                                // 对于Android O及更高版本处理AdaptiveIconDrawable
                                is AdaptiveIconDrawable -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    // 获取背景和前景图层
                                    val background = (applicationIconDrawable as? AdaptiveIconDrawable)?.background
                                    val foreground = (applicationIconDrawable as? AdaptiveIconDrawable)?.foreground

                                    // 创建LayerDrawable来叠加这些图层
                                    val layerDrawable = LayerDrawable(arrayOf(background, foreground))

                                    // 创建一个Bitmap来绘制这个LayerDrawable
                                    icon = Bitmap.createBitmap(layerDrawable.intrinsicWidth, layerDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                                    // The bitmap takes the LayerDrawable's intrinsic size, which
                                    // is the largest intrinsic size among its two layers.
                                    val canvas = Canvas(icon)

                                    // 设置layerDrawable的边界和绘制它
                                    layerDrawable.setBounds(0, 0, canvas.width, canvas.height)
                                    // Bounds must be set before drawing, because a drawable's
                                    // bounds start empty and nothing would be painted.
                                    layerDrawable.draw(canvas)

                                    // 现在icon包含了AdaptiveIconDrawable的Bitmap表示
                                }
                            }
                        } catch (e: PackageManager.NameNotFoundException) {
                            e.printStackTrace()
                        }
                    } else {
                        // 对于Android N或更早版本的直接处理
                        val drawable = activity.applicationInfo.loadIcon(activity.packageManager)
                        // This path expects the icon to be a BitmapDrawable; any other drawable
                        // type makes the cast throw.
                        icon = (drawable as BitmapDrawable).bitmap
                    }

                    if (icon != null) {
                        // The title must be a plain String here; a styled CharSequence fails the
                        // cast.
                        val label = activity.title as String
                        val taskDescription = ActivityManager.TaskDescription(label, icon, primaryDark)
                        activity.setTaskDescription(taskDescription)
                    }

                }
            }

            1 -> {
                // themeResource

                val resource = (value as Int)
                // Entries are keyed by the context's class name, so all instances of one Activity
                // class share a theme, and a later value replaces the earlier one. The map is
                // written even when the context is not an Activity.
                val resources = (host as ThemeEngine).activityThemes
                val key = (host as ThemeEngine).safeContext.javaClass.name
                resources[key] = resource

                val activity = (host as ThemeEngine).safeContext
                if (activity is Activity) {
                    // recreate runs only after the map is updated, so the new entry is already
                    // present when the activity is rebuilt.
                    activity.recreate()
                }

            }

            2 -> {
                // StatusBar
                val pair = value as Pair<Int, StatusBarMode>
                val activity = (host as ThemeEngine).safeContext
                if (activity is Activity) {
                    // The Pair casts are unchecked because of erasure; a wrong element type fails
                    // only where first or second is used.
                    val color = (pair as Pair<Int, StatusBarMode>).first
                    val lightMode = (pair as Pair<Int, StatusBarMode>).second
                    val content = activity.findViewById<ViewGroup>(android.R.id.content)
                    // Assumes the content view's first child exists and is a ViewGroup, so the
                    // layout must already be set.
                    val rootView = content.getChildAt(0) as ViewGroup
                    when (rootView) {
                        is DrawerLayout -> {
                            val dl = rootView
                            // With a DrawerLayout root the window's status bar is made transparent and DrawerLayout
                            // paints the colour behind it instead.
                            SystemBarUtil.setLightStatusBar(activity, false)
                            SystemBarUtil.setStatusBarColor(activity, Color.TRANSPARENT)
                            dl.setStatusBarBackgroundColor(color)
                        }
                        else -> {
                            SystemBarUtil.setStatusBarColor(activity, color)
                        }
                    }

                    // 根据模式设置是否深色
                    when (lightMode) {
                        // This runs after the DrawerLayout branch and overrides its false flag:
                        // NONE gives dark icons, DARK gives light-status icons, and any other mode
                        // lets isColorLight judge the colour.
                        StatusBarMode.NONE -> SystemBarUtil.setLightStatusBar(activity, false)
                        StatusBarMode.DARK -> SystemBarUtil.setLightStatusBar(activity, true)
                        else -> SystemBarUtil.setLightStatusBar(activity, SystemBarUtil.isColorLight(color))
                    }
                }


            }

            3 -> {
                // navigationBarColor

                val pair = value as Pair<Int, StatusBarMode?>
                val activity = (host as ThemeEngine).safeContext
                if (activity is Activity) {
                    val color = pair.first
                    // The window may be null, so the colour is only set when it exists.
                    activity.window?.navigationBarColor = color
                }

                // The same mode-to-flag mapping as the status bar. It is worked out even when the
                // context is not an Activity, but it is used only inside the checks below.
                val shouldAdjustIconDarkness = when (pair.second) {
                    StatusBarMode.NONE -> false
                    StatusBarMode.DARK -> true
                    else -> SystemBarUtil.isColorLight(pair.first)
                }

                val activityForUi = (host as ThemeEngine).safeContext
                if (activityForUi is Activity) {
                    val window = activityForUi.window
                    if (window != null) {
                        val decorView = window.decorView
                        if (decorView != null) {
                            // The light navigation bar flag needs API 26. On older versions the
                            // colour is still set, but the icons are not changed.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                var systemUiVisibility = decorView.systemUiVisibility

                                // OR sets just this bit, and AND with its inverse clears just this
                                // bit, so the other system UI flags are kept.
                                systemUiVisibility = if (shouldAdjustIconDarkness) {
                                    systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                                } else {
                                    systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
                                }
                                decorView.systemUiVisibility = systemUiVisibility
                            }
                        }
                    }
                }
            }

            4 -> {
                // Background

                val color = value as Int
                val activity = (host as ThemeEngine).safeContext
                if (activity is Activity) {
                    val window = activity.window
                    // A new ColorDrawable replaces the window background each time a colour is
                    // emitted.
                    window?.setBackgroundDrawable(ColorDrawable(color))
                }

            }

            else -> throw NullPointerException()
        }

    }

}
