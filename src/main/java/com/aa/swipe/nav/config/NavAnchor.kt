package com.aa.swipe.nav.config

/**
 * Where a nav bar sits on the main screen.
 */
enum class NavAnchor {
    TOP,
    BOTTOM;

    fun opposite(): NavAnchor = if (this == TOP) BOTTOM else TOP
}

/**
 * How moving between tabs of the same bar animates: a fade, or a slide by tab order.
 */
enum class NavTransitionStyle {
    Fade,
    Slide,
}
