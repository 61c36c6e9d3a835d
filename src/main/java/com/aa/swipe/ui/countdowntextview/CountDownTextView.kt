/*
 * Counts down on a text view with a self-reposting Runnable timed against elapsed realtime, asking
 * the listener for each text. start and stop cancel any pending tick, and the running flag lets a
 * reattached view resume.
 */
package com.aa.swipe.ui.countdowntextview

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Date

/**
 * A text view that counts down to an end time, once a second, showing what its listener gives.
 */
class CountDownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    private var endElapsed = 0L
    private var listener: CountdownListener = CountDownTextViewListener()
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            val remaining = endElapsed - SystemClock.elapsedRealtime()
            if (remaining <= 0) {
                running = false
                text = listener.onCountdownFinished()
            } else {
                text = listener.onTick(remaining)
                // Waits until just past the next whole second: with 2500 ms left, the next tick
                // comes 501 ms later, at 1999 ms.
                postDelayed(this, remaining % 1000 + 1)
            }
        }
    }

    /** Counts down to [end] (wall-clock), or stops when [end] is null. */
    fun start(end: Date?, countdownListener: CountdownListener?) {
        removeCallbacks(tick)
        running = false
        if (end == null) return
        listener = countdownListener ?: CountDownTextViewListener()
        // Converts the wall-clock end into elapsed realtime once, so later clock changes do not
        // move it.
        endElapsed = SystemClock.elapsedRealtime() + (end.time - System.currentTimeMillis())
        running = true
        tick.run()
    }

    fun stop() {
        removeCallbacks(tick)
        running = false
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching removed the pending tick; this restarts it.
        if (running) tick.run()
    }
}
