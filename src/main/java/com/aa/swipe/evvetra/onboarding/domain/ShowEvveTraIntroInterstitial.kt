package com.aa.swipe.evvetra.onboarding.domain

import com.aa.swipe.evvetra.onboarding.view.EvveTraPromptStep
import scope.ScopeManager

/**
 * Whether the social-feed intro interstitial may show now: at most twice, two days apart, and only
 * while the user has nothing in the feed yet. Answering true records the showing.
 */
class ShowEvveTraIntroInterstitial(
    private val scope: ScopeManager,
    private val onBoardingStepsFacade: GetEvveTraOnBoardingSteps,
) {
    suspend operator fun invoke(): Boolean {
        val show = EvveTraPromptStep.Interstitial.shouldShow()
        if (show) EvveTraPromptStep.Interstitial.recordShown()
        return show
    }
}
