package com.aa.swipe.evvetra.onboarding.domain

import com.aa.swipe.evvetra.onboarding.view.EvveTraPromptStep
import com.app.swipe.main.PreferenceFlows
import scope.ScopeManager

/**
 * The social-feed onboarding steps still to show (welcome, then guidelines). The result is kept
 * until [clear] or [reset], so the tab and the interstitial agree within a session.
 */
class GetEvveTraOnBoardingSteps(
    private val scope: ScopeManager,
    private val appConfiguration: PreferenceFlows,
) {
    /** The pending steps; onboarding is complete once none is left. */
    class Steps internal constructor(internal val pending: List<EvveTraPromptStep>) {
        val isCompleted: Boolean get() = pending.isEmpty()
    }

    @Volatile
    private var cached: Steps? = null

    suspend fun getSteps(): Steps? =
        cached ?: Steps(listOf(EvveTraPromptStep.Welcome, EvveTraPromptStep.Guidelines).filter { it.shouldShow() })
            .also { cached = it }

    /** Forgets the computed steps, e.g. when the user signs out or the settings change. */
    fun clear() {
        cached = null
    }

    /** Re-evaluates the steps the next time they are asked for. */
    fun reset() {
        cached = null
    }
}
