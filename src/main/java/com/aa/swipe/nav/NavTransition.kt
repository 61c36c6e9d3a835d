package com.aa.swipe.nav

/**
 * How the screen changes when moving between tabs: no animation, a fade, or a slide in a
 * direction.
 */
enum class NavTransition {
    NONE,
    FADE,
    LEFT,
    RIGHT,
    UP,
    DOWN,
}
