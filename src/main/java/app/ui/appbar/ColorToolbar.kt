/*
 * Colours a toolbar from the theme's colour stream while it is attached to a window, unless its
 * parent is a CollapsingToolbarLayout. Each colour is moved to the main thread, becomes the
 * background, and picks black or white titles and overflow icon; bindTo ends the subscription on
 * detach, and every reattach subscribes again.
 */
package app.ui.appbar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import com.example.app.data.AppContainer
import com.example.app.util.ErrorHandlers
import com.example.app.util.bindTo
import com.example.app.util.tintDrawable
import com.example.app.util.tintToolbar
import com.google.android.material.appbar.CollapsingToolbarLayout
import common.util.ColorUtils
import io.reactivex.Observable

/**
 * A toolbar in the theme's primary colour. In a collapsing toolbar, AppBarColorLayout colours it
 * from colorUpdates; elsewhere it follows colorUpdates itself.
 */
class ColorToolbar(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs) {

	val colorUpdates: Observable<Int>
		get() = AppContainer.instance().themeColor()

	fun tintNavigationIcon(icon: Drawable, color: Int) {
		navigationIcon = icon.tintDrawable(ColorStateList.valueOf(color))
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		if (parent is CollapsingToolbarLayout) return
		ColorUtils.observeOnMain(colorUpdates)
				.subscribe({ color ->
					setBackgroundColor(color)
					// Luminance decides: white (1.0) gets black text, black (0.0) gets white.
					tintToolbar(if (ColorUtils.isLight(color)) Color.BLACK else Color.WHITE)
				}, ErrorHandlers.logAndRethrow)
				.bindTo(this)
	}
}
