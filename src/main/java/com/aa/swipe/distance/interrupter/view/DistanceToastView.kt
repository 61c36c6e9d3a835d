/*
 * A dismissible toast that inflates its own layout with a close button and shows itself with a
 * timed animation. It hides when that animation ends, when the close button is tapped, or when the
 * user flings it sideways; each of these paths calls hide, which stops the animation and sets GONE
 * later on the view's message queue. Touches go first to a gesture detector; if it does not
 * consume them, the view follows the finger horizontally and bounces back to its laid-out position
 * on release.
 */
package com.aa.swipe.distance.interrupter.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.BounceInterpolator
import android.widget.FrameLayout
import com.aa.swipe.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.math.abs

class DistanceToastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val closeButton: FloatingActionButton
    private val mGestureDetector: GestureDetector = GestureDetector(context, SwipeDismissListener())
    /**
     * Offset from the finger's raw screen position to the view's position, recorded on
     * ACTION_DOWN; only dX is used while dragging.
     */
    private var dX = 0f
    private var dY = 0f

    // Hides the toast on a horizontal fling.
    private inner class SwipeDismissListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true claims the gesture from ACTION_DOWN on, which the detector needs in order
         * to report a later fling.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float,
            velocityY: Float): Boolean {
            if (e1 == null) return false

            try {
                val diffX = e2.x - e1.x
                // With the factor of 1000 and a threshold of 1, any horizontal travel over 0.001
                // px passes, so the deciding test is horizontal speed above 100 px/s in either
                // direction.
                if (abs(diffX * 1000) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    hide()
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return false
        }
    }

    fun hide() {
        // Stops the running show animation before the view is hidden.
        clearAnimation()
        // GONE is set on a later pass of the message queue, after the current touch or animation
        // callback returns.
        post {
            hideView(this)
        }
    }

    fun show() {
        visibility = VISIBLE
        // The length of this animation sets how long the toast stays; when it ends, hide runs.
        val animation = AnimationUtils.loadAnimation(context, R.anim.anim_stay_until_end)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                hide()
            }
        })
        startAnimation(animation)
    }

    // The toast follows the finger horizontally and bounces back when released.
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return super.onTouchEvent(event)

        // Recorded before the detector runs, because the detector consumes ACTION_DOWN and the
        // method returns early. Example: view x 40 and finger rawX 100 give dX -60; moving the
        // finger to 130 puts the view at x 70.
        if (event.action == MotionEvent.ACTION_DOWN) {
            dX = x - event.rawX
            dY = y - event.rawY
        }

        // A fling detected on ACTION_UP returns here, so the bounce-back below is skipped and the
        // view hides instead.
        if (mGestureDetector.onTouchEvent(event)) {
            return true
        }
        val action = event.action
        when (action) {
            MotionEvent.ACTION_MOVE -> {
                // Zero duration moves the view at once, keeping its offset from the finger.
                animate().x(event.rawX + dX)
                    .setDuration(0)
                    .start()
            }
            // Animating translation back to 0 returns the view to its laid-out position, with a
            // bounce over 350 ms.
            MotionEvent.ACTION_UP -> animate().translationX(0f)
                .translationY(0f)
                .setInterpolator(BounceInterpolator())
                .setDuration(350)
                .start()
        }

        return super.onTouchEvent(event)
    }

    companion object {
        private const val SWIPE_THRESHOLD = 1
        private const val SWIPE_VELOCITY_THRESHOLD = 100

        private fun hideView(view: DistanceToastView) {
            view.visibility = View.GONE
        }
    }

    init {
        View.inflate(context, R.layout.layout_distance_toast, this)
        // The cast fails with ClassCastException unless close_button in the layout is a
        // FloatingActionButton.
        closeButton = findViewById<View>(R.id.close_button) as FloatingActionButton
        closeButton.setOnClickListener { ignored: View ->
            hide()
        }
    }
}
