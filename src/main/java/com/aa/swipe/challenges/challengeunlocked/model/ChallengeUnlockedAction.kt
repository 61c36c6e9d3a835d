/*
 * The drawer's three choices: accepting the challenge, declining it with no thanks, or opting out
 * of it.
 */
package com.aa.swipe.challenges.challengeunlocked.model

import com.aa.swipe.mvi.vm.MviAction

/**
 * Taps on the challenge-unlocked drawer.
 */
sealed class ChallengeUnlockedAction : MviAction() {
    data object CtaYesTapped : ChallengeUnlockedAction()

    data object NoThanksTapped : ChallengeUnlockedAction()

    data object OptOutOfChallengeTapped : ChallengeUnlockedAction()
}
