package com.aa.swipe.swly

/**
 * The likes count as the analytics events report it: the exact number up to 99, "99+" above
 * (a negative count, which the counters never produce, reads as "0").
 */
object SwlyLikeCountFormatter {
    private const val MAX_EXACT = 99

    @JvmStatic
    fun format(count: Int): String = when {
        count <= 0 -> "0"
        count > MAX_EXACT -> "$MAX_EXACT+"
        else -> count.toString()
    }
}
