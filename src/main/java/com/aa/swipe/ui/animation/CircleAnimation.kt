package com.aa.swipe.ui.animation

import android.animation.Animator
import android.view.View
import android.view.ViewAnimationUtils
import kotlin.math.hypot

/**
 * A circular reveal (IN) or hide (OUT) of a view around a point, the screen transition of
 * activities opened from a tap point.
 */
object CircleAnimation {
    enum class Direction { IN, OUT }

    /** The animator growing (IN) or shrinking (OUT) [view]'s visible circle around ([x], [y]). */
    fun createCircleAnimator(view: View, x: Int, y: Int, direction: Direction): Animator {
        val fullRadius = hypot(view.width.toDouble(), view.height.toDouble()).toFloat()
        return when (direction) {
            Direction.IN -> ViewAnimationUtils.createCircularReveal(view, x, y, 0f, fullRadius)
            Direction.OUT -> ViewAnimationUtils.createCircularReveal(view, x, y, fullRadius, 0f)
        }
    }
}
