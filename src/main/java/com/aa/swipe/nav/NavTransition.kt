package com.aa.swipe.nav

import com.aa.swipe.R

/**
 * How the screen changes when moving between tabs: no animation, a fade, or a slide in a
 * direction.
 * The enter and exit animations are the fragment transaction's custom animations.
 */
enum class NavTransition(val enterAnim: Int, val exitAnim: Int) {
    NONE(0, 0),
    FADE(R.anim.fade_in, R.anim.fade_out),
    LEFT(R.anim.slide_in_left, R.anim.slide_out_right),
    RIGHT(R.anim.slide_in_right, R.anim.slide_out_left),
    UP(R.anim.slide_down_show, R.anim.slide_out_down),
    DOWN(R.anim.slide_in_up, R.anim.slide_out_up),
}
