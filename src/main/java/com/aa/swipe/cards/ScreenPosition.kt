/*
 * Measures a view's left edge on screen, margin included, and turns it into a signed fraction of
 * screen width.
 */
package com.aa.swipe.cards

import android.view.View
import android.widget.FrameLayout
import kotlin.math.abs

object ScreenPosition {
    fun getScreenLeft(view: View): Int {
        val location = IntArray(2).also { view.getLocationOnScreen(it) }
        // Throws ClassCastException unless the view's layout params are FrameLayout.LayoutParams.
        return location[0] + (view.layoutParams as FrameLayout.LayoutParams).leftMargin
    }

    fun getNormalizedOffset(view: View, screenWidth: Float): Float {
        val left = getScreenLeft(view)
        val direction = if (left < 0) -1 else 1
        return abs(left).toFloat() / screenWidth * direction
    }
}
