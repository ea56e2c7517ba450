package common.util

import android.graphics.Color
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.reflect.Field
import kotlin.reflect.KClass

/** Colour arithmetic and small helpers of the themed views. */
object ColorUtils {

    /** Light enough for black text: its luminance is above one half. */
    @JvmStatic
    fun isLight(color: Int): Boolean = androidx.core.graphics.ColorUtils.calculateLuminance(color) > 0.5

    /** The colour with its alpha set to alpha (0 to 1). */
    fun withAlpha(color: Int, alpha: Float): Int =
        (Math.round(alpha * 255) shl 24) or (color and 0x00FFFFFF)

    /** from at ratio 0, to at ratio 1, each channel in between. */
    fun blend(from: Int, to: Int, ratio: Float): Int {
        // Example: blend(WHITE, BLACK, 0.5f) gives 0xFF808080, since each channel is 255 times 0.5
        // rounded up to 128. Ratio is not clamped to 0..1.
        val inverse = 1 - ratio
        return Color.argb(
            Math.round(Color.alpha(from) * inverse + Color.alpha(to) * ratio),
            Math.round(Color.red(from) * inverse + Color.red(to) * ratio),
            Math.round(Color.green(from) * inverse + Color.green(to) * ratio),
            Math.round(Color.blue(from) * inverse + Color.blue(to) * ratio)
        )
    }

    /** The first of names declared by type, made accessible. */
    fun findField(type: KClass<*>, names: Array<String>): Field {
        // Throws NoSuchElementException when none of names is declared; only type's own fields are
        // searched, not inherited ones.
        val field = type.java.declaredFields.first { it.name in names }
        field.isAccessible = true
        return field
    }

    fun <T : Any> observeOnMain(source: Observable<T>): Observable<T> = source.observeOn(AndroidSchedulers.mainThread())
}
