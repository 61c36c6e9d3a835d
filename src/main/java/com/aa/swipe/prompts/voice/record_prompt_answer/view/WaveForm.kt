package com.aa.swipe.prompts.voice.record_prompt_answer.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The live waveform of a voice prompt being recorded: one centred bar per amplitude sample
 * (MediaRecorder.maxAmplitude, 0..32767), newest on the right; the oldest scroll off the left.
 */
class WaveForm @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val amplitudes = ArrayList<Int>()
    private val density = resources.displayMetrics.density
    private val barWidth = 3f * density
    private val barGap = 2f * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = barWidth
    }

    fun addAmplitude(amplitude: Int) {
        amplitudes.add(amplitude.coerceIn(0, MAX_AMPLITUDE))
        // Only as many bars as fit are kept.
        val maxBars = if (width > 0) (width / (barWidth + barGap)).toInt() + 1 else Int.MAX_VALUE
        while (amplitudes.size > maxBars) amplitudes.removeAt(0)
        invalidate()
    }

    /** The amplitudes drawn so far, oldest first (the playback waveform is built from them). */
    fun getAmplitudeInIntArray(): IntArray = amplitudes.toIntArray()

    fun clear() {
        amplitudes.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        var x = width - barWidth / 2
        for (i in amplitudes.indices.reversed()) {
            // A silent sample still shows as a dot.
            val half = maxOf(barWidth / 2, amplitudes[i].toFloat() / MAX_AMPLITUDE * height / 2)
            canvas.drawLine(x, centerY - half, x, centerY + half, paint)
            x -= barWidth + barGap
            if (x < 0) break
        }
    }

    private companion object {
        const val MAX_AMPLITUDE = 32767
    }
}
