package com.example.app.util

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import app.theme.core.util.SubscriptionBinder
import io.reactivex.disposables.Disposable

/** Disposes this subscription when view leaves its window. */
fun Disposable.bindTo(view: View) = SubscriptionBinder.disposeOnDetach(this, view)

/** A tinted copy of this drawable. */
fun Drawable.tintDrawable(tint: ColorStateList): Drawable =
    DrawableCompat.wrap(mutate()).also { DrawableCompat.setTintList(it, tint) }

/** Tints the icons of menu: color when enabled, disabledColor otherwise. */
fun Toolbar.tintMenu(menu: Menu, color: Int, disabledColor: Int) {
    // Enabled icons get color; the empty state set comes last and gives disabledColor to every
    // other state.
    val tint = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf()), intArrayOf(color, disabledColor)
    )
    for (i in 0 until menu.size()) {
        val item = menu.getItem(i)
        // Icons are mutated before tinting, so the tint stays off other drawables that share their
        // state; items without an icon are skipped.
        item.icon?.let { item.icon = it.tintDrawable(tint) }
    }
}

/** Titles and the overflow icon in color. */
fun Toolbar.tintToolbar(color: Int) {
    setTitleTextColor(color)
    setSubtitleTextColor(color)
    overflowIcon?.let { overflowIcon = it.tintDrawable(ColorStateList.valueOf(color)) }
}

/** The error consumer of the theme subscriptions: the theme library's b.a.b.l0.g.e. */
object ErrorHandlers {
    @JvmField
    val logAndRethrow = b.a.b.l0.g.e
}
