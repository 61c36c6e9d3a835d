/*
 * Declares three singleton transition-screen actions; the sealed base lets a when over them be
 * exhaustive.
 */
package com.aa.swipe.onboarding.transitionscreen.model

import com.aa.swipe.mvi.vm.MviAction

sealed class TransitionScreenAction : MviAction() {
    data object PageViewed : TransitionScreenAction()

    data object CtaTapped : TransitionScreenAction()

    data object OnboardingAbandoned : TransitionScreenAction()
}
