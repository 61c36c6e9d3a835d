package com.elvodex.util

import android.content.res.Resources
import kotlin.math.roundToInt

/** Converts dp to pixels by the system display density, for code that has no Context at hand. */
object DpConverter {
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    /** The exact (unrounded) pixel length of [dp]. */
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
