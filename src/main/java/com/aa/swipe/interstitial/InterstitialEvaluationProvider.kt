package com.aa.swipe.interstitial

/**
 * Remembers the interstitial shown last, so that the evaluation that follows its dismissal does
 * not pick it again. Cleared after every evaluation and when the app goes to the background.
 */
class InterstitialEvaluationProvider {
    private val shown = mutableSetOf<InterstitialType>()

    /**
     * True when [type] may be evaluated for [evaluation]: it was not just shown.
     */
    @Synchronized
    fun isEvaluated(type: InterstitialType, evaluation: InterstitialEvaluation): Boolean =
        type !in shown

    @Synchronized
    fun markShown(type: InterstitialType) {
        shown.add(type)
    }

    @Synchronized
    fun reset() {
        shown.clear()
    }
}
