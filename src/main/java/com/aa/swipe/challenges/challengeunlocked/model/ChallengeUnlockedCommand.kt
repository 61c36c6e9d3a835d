/*
 * The drawer's three exits: close it quietly, ask first through a dismiss dialog, or go where the
 * Yes button leads.
 */
package com.aa.swipe.challenges.challengeunlocked.model

import com.aa.swipe.mvi.vm.MviCommand

/**
 * What the drawer's fragment does next.
 */
sealed class ChallengeUnlockedCommand : MviCommand() {
    data object DismissChallengeWithoutDialog : ChallengeUnlockedCommand()

    data object LaunchDismissChallengeDialog : ChallengeUnlockedCommand()

    data object NavigateToCtaYesTappedDestination : ChallengeUnlockedCommand()
}
