package com.aa.swipe.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

/**
 * A pager that moves to its next page on its own: first after a start delay, then at a fixed
 * interval; each move takes [transitionDuration]. The user cannot drag it.
 */
class AutoSwipeViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {

    /** How long one page change takes, in milliseconds. */
    var transitionDuration: Int = DEFAULT_TRANSITION_DURATION
        set(value) {
            field = value
            installScroller()
        }

    private var interval = 0L

    private val swipe = object : Runnable {
        override fun run() {
            val count = adapter?.count ?: 0
            if (count > 1) setCurrentItem((currentItem + 1) % count, true)
            postDelayed(this, interval)
        }
    }

    init {
        installScroller()
    }

    fun startAutoScroll(startDelay: Long, interval: Long) {
        removeCallbacks(swipe)
        this.interval = interval
        postDelayed(swipe, startDelay)
    }

    fun stopAutoScroll() {
        removeCallbacks(swipe)
    }

    /** Stops the auto-scroll for good; call when the screen goes away. */
    fun destroy() {
        stopAutoScroll()
        adapter = null
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    override fun onTouchEvent(ev: MotionEvent): Boolean = false

    override fun onDetachedFromWindow() {
        removeCallbacks(swipe)
        super.onDetachedFromWindow()
    }

    // ViewPager keeps its scroller in a private field; a scroller with the given duration replaces
    // it so page changes take transitionDuration.
    private fun installScroller() {
        runCatching {
            val field = ViewPager::class.java.getDeclaredField("mScroller")
            field.isAccessible = true
            field.set(this, FixedDurationScroller(context, transitionDuration))
        }
    }

    private class FixedDurationScroller(context: Context, private val duration: Int) :
        Scroller(context, DecelerateInterpolator()) {
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, this.duration)
        }

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
            super.startScroll(startX, startY, dx, dy, duration)
        }
    }

    companion object {
        private const val DEFAULT_TRANSITION_DURATION = 800
    }
}
