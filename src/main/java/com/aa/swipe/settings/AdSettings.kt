package com.aa.swipe.settings

/**
 * How often the deck shows an ad card: the number of swipes between two (the developer
 * "swipes" setting, DevSettings.swipesCount).
 */
object AdSettings {
    @JvmStatic
    val adInterval: Long
        get() = DevSettings.swipesCount.toLong()
}
