/*
 * Forwarders to the same-named helpers in app.util.AndroidUtilsKt, for code in this package.
 */
package com.quasafen.splitscreen.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.util.AndroidUtilsKt

fun Drawable.asBitmap(): Bitmap = AndroidUtilsKt.asBitmap(this)

fun dpToPx(dp: Int): Int = AndroidUtilsKt.dpToPx(dp)
