package animator

import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View

/**
 * Turns a progress-dots image as a stepped spinner: the view jumps [step] degrees at a time and
 * makes one full turn a second, until it is detached.
 */
object DotAnimator {

    @JvmStatic
    fun animate(view: View, step: Int) {
        val steps = (360 / step.coerceIn(1, 360)).coerceAtLeast(1)
        val animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f).apply {
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
            interpolator = TimeInterpolator { fraction -> (fraction * steps).toInt().toFloat() / steps }
        }
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = Unit
            override fun onViewDetachedFromWindow(v: View) = animator.cancel()
        })
        animator.start()
    }
}
