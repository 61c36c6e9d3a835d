/*
 * Turns a horizontal drag offset into a swipe decision and a progress ratio against a threshold.
 */
package com.aa.swipe.cards

import kotlin.math.abs

internal class SwipeIntensityTracker @JvmOverloads constructor(private var decisionThreshold: Float = DECISION_THRESHOLD) {
    private var decisionIntensity = 0f
    var currentDecision = SwipeDecision.UNKNOWN
        private set

    /**
     * Offset sign picks the decision: zero UNKNOWN, negative NO, positive YES.
     */
    fun setDecisionIntensity(xOffset: Float) {
        decisionIntensity = xOffset
        if (xOffset == 0f) {
            currentDecision = SwipeDecision.UNKNOWN
        } else if (xOffset < 0) {
            currentDecision = SwipeDecision.NO
        } else {
            currentDecision = SwipeDecision.YES
        }
    }

    val progress: Float
        get() {
            // Past the threshold in either direction gives 1; otherwise the signed ratio, so -0.2
            // over 0.4 gives -0.5.
            return if (isBeyondThreshold) {
                1f
            } else {
                decisionIntensity / decisionThreshold
            }
        }

    val isBeyondThreshold: Boolean
        get() {
            return abs(decisionIntensity) > decisionThreshold
        }

    companion object {
        private const val DECISION_THRESHOLD = 0.4f
    }
}
