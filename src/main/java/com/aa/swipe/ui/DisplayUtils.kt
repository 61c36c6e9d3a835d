/*
 * Reads sizes from the context's display metrics, in pixels.
 */
package com.aa.swipe.ui

import android.content.Context
import kotlin.math.roundToInt

/** Sizes of the device's display, in pixels. */
object DisplayUtils {
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /**
     * Rounds to the nearest pixel: 10dp at density 2.625 is 26.25, giving 26.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
