/*
 * The only command, which tells the bottom sheet to close.
 */
package com.aa.swipe.challenges.challengecomplete.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class ChallengeCompleteCommand : MviCommand() {
    data object Dismiss : ChallengeCompleteCommand()
}
