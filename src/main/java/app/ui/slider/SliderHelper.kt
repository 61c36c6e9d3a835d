/*
 * Attaches a shared listener to Material sliders. After each drag ends, it replays a blank touch
 * event through the slider and restores the slider's value. attach performs the same reset once up
 * front.
 */
package app.ui.slider

import android.view.MotionEvent
import com.google.android.material.slider.Slider

object SliderHelper {

    /**
     * A single stateless instance is shared by every slider passed to attach.
     */
    private val onTouchListener = SliderTouchListener()

    fun Slider.attach() {
        resetValue()
        addOnSliderTouchListener(onTouchListener)
    }

    // Feeds a blank touch event through the slider, then restores the value it had before.
    private fun Slider.resetValue() {
        val value = this.value
        // Action 0 is ACTION_DOWN, delivered at position (0, 0).
        val motionEvent = MotionEvent.obtain(0, 0, 0, 0F, 0F, 0)
        onTouchEvent(motionEvent)
        // The event returns to the pool here and must not be used afterwards.
        motionEvent.recycle()
        this.value = value
    }

    private class SliderTouchListener : Slider.OnSliderTouchListener {
        override fun onStartTrackingTouch(slider: Slider) = onStartTracking(slider)

        override fun onStopTrackingTouch(slider: Slider) = onStopTracking(slider)

        fun onStartTracking(slider: Slider) {
            // NO NEED
        }

        fun onStopTracking(slider: Slider) = slider.resetValue()
    }
}
