package com.aa.swipe.prompts.voice.record_prompt_answer.view

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Counts the time since start() on the main thread and reports it as "m:ss" every TICK_MS, for
 * the record screen's timer text and waveform sampling; stop() ends it.
 */
class RecordTimer(private val listener: RecordTimerListener) {

    interface RecordTimerListener {
        fun onTick(duration: String)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var startedAt = 0L

    private val tick = object : Runnable {
        override fun run() {
            val seconds = (SystemClock.elapsedRealtime() - startedAt) / 1000
            listener.onTick("${seconds / 60}:${(seconds % 60).toString().padStart(2, '0')}")
            handler.postDelayed(this, TICK_MS)
        }
    }

    fun start() {
        handler.removeCallbacks(tick)
        startedAt = SystemClock.elapsedRealtime()
        handler.postDelayed(tick, TICK_MS)
    }

    fun stop() {
        handler.removeCallbacks(tick)
    }

    companion object {
        private const val TICK_MS = 100L
    }
}
