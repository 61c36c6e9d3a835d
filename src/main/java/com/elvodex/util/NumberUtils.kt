package com.elvodex.util

import java.math.BigDecimal
import java.math.RoundingMode

object NumberUtils {

    /** Cuts value to the given number of decimal places, toward zero (no rounding up). */
    fun truncate(value: Double, decimalPlaces: Int): Double =
        BigDecimal.valueOf(value).setScale(decimalPlaces, RoundingMode.DOWN).toDouble()
}
