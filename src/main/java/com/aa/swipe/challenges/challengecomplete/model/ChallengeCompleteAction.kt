/*
 * Every one of these three taps dismisses the sheet; only ApplyBoostTapped also starts a boost.
 */
package com.aa.swipe.challenges.challengecomplete.model

import com.aa.swipe.mvi.vm.MviAction

/**
 * Taps on the challenge-complete sheet.
 */
sealed class ChallengeCompleteAction : MviAction() {
    data object ApplyBoostTapped : ChallengeCompleteAction()

    data object GotItTapped : ChallengeCompleteAction()

    data object MaybeLaterTapped : ChallengeCompleteAction()
}
