package com.aa.swipe.ui.countdowntextview

/**
 * Gives a CountDownTextView its text while it counts down and when it reaches the end.
 */
interface CountdownListener {
    /** The text to show with [remainingMillis] left. */
    fun onTick(remainingMillis: Long): String

    /** The text to show once the countdown has ended. */
    fun onCountdownFinished(): String
}

/**
 * Shows the time left as [prefix] followed by h:mm:ss (or m:ss under an hour); [isEnded] tells
 * whether the end was reached.
 */
open class CountDownTextViewListener : CountdownListener {
    open val prefix: String = ""

    var remainingMillis: Long = 0L
        private set

    var isEnded: Boolean = false
        private set

    open fun getText(): String {
        val totalSeconds = (remainingMillis + 999) / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        val time = if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds) else "%d:%02d".format(minutes, seconds)
        return prefix + time
    }

    override fun onTick(remainingMillis: Long): String {
        this.remainingMillis = remainingMillis
        isEnded = false
        return getText()
    }

    override fun onCountdownFinished(): String {
        remainingMillis = 0L
        isEnded = true
        return getText()
    }
}
