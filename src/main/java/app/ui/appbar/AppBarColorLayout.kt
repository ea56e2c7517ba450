/*
 * Recolors a collapsing app bar as it scrolls, using views it finds among its own children when
 * attached: an AppBarLayout first, a CollapsingToolbarLayout inside it, then a ColorToolbar and a
 * view with a ColorDrawable background. Two subscriptions feed state through ColorConsumer: the
 * toolbar's color stream sets scrimColor and colorScheme, and the app theme color sets the
 * collapsing toolbar's scrims. updateToolbarColors blends from the color view's background toward
 * scrimColor by scroll progress and tints background, icons, menu items and titles. It does
 * nothing until colorScheme arrives and expects appBarLayout, toolbar and colorView to have been
 * found.
 */
package app.ui.appbar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.example.app.ColorScheme
import com.example.app.data.AppContainer
import com.example.app.util.ErrorHandlers
import com.example.app.util.bindTo
import com.example.app.util.tintDrawable
import com.example.app.util.tintMenu
import com.example.app.util.tintToolbar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import common.util.ColorUtils
import io.reactivex.functions.Consumer
import kotlin.math.abs

class AppBarColorLayout constructor(context: Context, attrs: AttributeSet?) : CoordinatorLayout(context, attrs), AppBarLayout.OnOffsetChangedListener {

	var toolbar: ColorToolbar? = null
	var collapsingToolbar: CollapsingToolbarLayout? = null

	var appBarLayout: AppBarLayout? = null
	var colorView: View? = null
	/**
	 * -1 marks that no offset has arrived yet, so the first callback never matches and always
	 * triggers a recolor.
	 */
	var scrollOffset: Int = -1

	var scrimColor: Int = Color.TRANSPARENT
	var colorScheme: ColorScheme? = null

	// Kind 0 receives the toolbar's color, kind 1 the color of the collapsing toolbar's scrims.
	class ColorConsumer<T>(val kind: Int, val owner: AppBarColorLayout) : Consumer<T> {

		override fun accept(t: T) {
			@Suppress("UNCHECKED_CAST")
			when (kind) {
				0 -> {
					val color = t as Int

					owner.scrimColor = color
					// A light scrim gets a black title and a dark one a white title; the expanded
					// title is the same color at half alpha.
					val collapsedTitleColor = if (ColorUtils.isLight(color)) Color.BLACK else Color.WHITE
					val expandedTitleColor = ColorUtils.withAlpha(collapsedTitleColor, 0.5F)
					owner.colorScheme = ColorScheme(collapsedTitleColor, expandedTitleColor)

					// Recolors at once so the new scrim shows at the current scroll offset, not
					// only on the next scroll.
					owner.updateToolbarColors()
				}
				1 -> {
					val color = t as Int

					// Kind 1 does nothing when no collapsing toolbar was found.
					val collapsingToolbar = owner.collapsingToolbar ?: return
					collapsingToolbar.setContentScrimColor(color)
					collapsingToolbar.setStatusBarScrimColor(color)
				}
				else -> throw NullPointerException()
			}
		}

	}

	@Suppress("NAME_SHADOWING")
	override fun onOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
		// The offset is made positive to serve as scroll distance; repeated values return early to
		// skip redundant tinting.
		val verticalOffset = abs(verticalOffset)
		if (scrollOffset == verticalOffset) return
		scrollOffset = verticalOffset

		updateToolbarColors()
	}

	fun updateToolbarColors() {
		val colorScheme = colorScheme ?: return

		val appBarLayout = appBarLayout!!
		// Progress is offset over the scrollable range; with a 300 px app bar and a 56 px toolbar,
		// offset 122 gives 0.5, offset 0 gives 0 and offset 244 gives 1.
		val progress = this.scrollOffset.toFloat() / (appBarLayout.measuredHeight - toolbar!!.measuredHeight)

		val colorView = colorView!!
		// The cast holds because onAttachedToWindow only picks a colorView whose background is a
		// ColorDrawable.
		val colorToolbarBackground = (colorView.background as ColorDrawable).color

		// At progress 0 the toolbar shows the color view's color with a contrasting foreground; at
		// 1 it shows scrimColor with the collapsed title color.
		val toolbarBackground = ColorUtils.blend(colorToolbarBackground, scrimColor, progress)
		val contrastColor = if (ColorUtils.isLight(colorToolbarBackground)) Color.BLACK else Color.WHITE
		val toolbarForeground = ColorUtils.blend(contrastColor, colorScheme.collapsedTitleColor, progress)

		toolbar?.let {
			it.setBackgroundColor(toolbarBackground)

			val menu = it.menu
			val toolbarForegroundSecondary = ColorUtils.withAlpha(toolbarForeground, 0.7F)

			if (it.navigationIcon != null) it.tintNavigationIcon(it.navigationIcon!!, toolbarForeground)
			it.tintToolbar(toolbarForeground)

			// Toolbar keeps its collapse icon in a private field, so it is tinted through reflection.
			try {
				// A failed lookup or access is only printed, so the remaining tinting still runs.
				val field = ColorUtils.findField(Toolbar::class, arrayOf("mCollapseIcon"))
				val collapseIcon = field[it]

				if (collapseIcon is Drawable) {
					// Enabled state gets the full foreground color, disabled state the 70% alpha
					// variant.
					field[it] = collapseIcon.tintDrawable(ColorStateList(
							arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled)),
							intArrayOf(toolbarForeground, toolbarForegroundSecondary)))
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}

			// Tint the drawables of the action menu items
			val colorFilter = PorterDuffColorFilter(toolbarForeground, PorterDuff.Mode.SRC_IN)
			var children = it.childCount

			for (i in 0 until children) {
				val child = it.getChildAt(i)

				// Only ActionMenuView children hold the item views whose compound drawables are
				// the visible action icons; SRC_IN keeps each icon's shape but replaces its color.
				if (child is ActionMenuView) {
					val menuView = child

					children = menuView.childCount
					for (j in 0 until children) {
						val grandChild = menuView.getChildAt(j)

						if (grandChild is ActionMenuItemView) {
							for (drawable in grandChild.compoundDrawables) {
								if (drawable != null) {
									drawable.colorFilter = colorFilter
								}
							}
						}
					}
				}
			}

			it.tintMenu(menu ?: it.menu, toolbarForeground, toolbarForegroundSecondary)
		}

		collapsingToolbar?.let {
			it.setCollapsedTitleTextColor(colorScheme.collapsedTitleColor)
			// The expanded title sits over the color view, so it uses the color that contrasts
			// with that background.
			it.setExpandedTitleColor(contrastColor)
		}
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()

		// Only the first child here and the first child of the app bar are checked; the inner loop
		// stops once both toolbar and colorView are set.
		if (childCount > 0 && getChildAt(0) is AppBarLayout) {
			val appBarLayout = getChildAt(0) as AppBarLayout
			this.appBarLayout = appBarLayout

			if (appBarLayout.childCount > 0 && appBarLayout.getChildAt(0) is CollapsingToolbarLayout) {
				val collapsingToolbarLayout = appBarLayout.getChildAt(0) as CollapsingToolbarLayout
				collapsingToolbar = collapsingToolbarLayout

				for (i in 0 until collapsingToolbarLayout.childCount) {
					if (toolbar != null && colorView != null) break

					val view = collapsingToolbarLayout.getChildAt(i)
					if (view is ColorToolbar) toolbar = view
					else if (view.background != null && view.background is ColorDrawable) {
						colorView = view
					}
				}
			}
		}

		// The offset listener and toolbar color subscription need both views, since
		// updateToolbarColors dereferences them.
		if (toolbar != null && colorView != null) {
			appBarLayout?.addOnOffsetChangedListener(this)
			ColorUtils.observeOnMain(toolbar!!.colorUpdates)
					.subscribe(ColorConsumer(0, this), ErrorHandlers.logAndRethrow)
					.bindTo(this)
		}
		if (collapsingToolbar != null) {
			ColorUtils.observeOnMain(AppContainer.instance().themeColor())
					.subscribe(ColorConsumer(1, this), ErrorHandlers.logAndRethrow)
					.bindTo(this)
		}
	}

	override fun onDetachedFromWindow() {
		appBarLayout?.removeOnOffsetChangedListener(this)

		// Cleared so a later attach searches again; collapsingToolbar is left set.
		appBarLayout = null
		toolbar = null
		colorView = null

		super.onDetachedFromWindow()
	}

}
