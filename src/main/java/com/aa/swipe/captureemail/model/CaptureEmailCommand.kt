/*
 * The one command of the e-mail step: move onboarding on to its next state.
 */
package com.aa.swipe.captureemail.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class CaptureEmailCommand : MviCommand() {
    object LoadNextOnboardingState : CaptureEmailCommand()
}
