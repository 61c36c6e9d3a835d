package com.elvodex.util

import androidx.annotation.ColorInt
import java.util.Locale

object ColorUtils {

    /** Whether a colour is dark enough that light text and light system-bar icons belong on it. */
    fun isDarkColor(@ColorInt color: Int): Boolean =
        androidx.core.graphics.ColorUtils.calculateLuminance(color) < 0.5

    /** The amount with the given number of decimals, e.g. formatAmount(2, 4.5f) gives "4.50". */
    fun formatAmount(decimals: Int, amount: Float): String =
        String.format(Locale.getDefault(), "%.${decimals}f", amount)

    /** The colour that a key (a prompt's tracking id) names as a hex string, or null when it names none. */
    @ColorInt
    fun colorFor(key: String?): Int? = key?.parseColorHex()
}

/** The colour of a "#RRGGBB" / "#AARRGGBB" hex string, or null when the string is no such colour. */
@ColorInt
fun String.parseColorHex(): Int? =
    try {
        android.graphics.Color.parseColor(this)
    } catch (e: IllegalArgumentException) {
        null
    }
