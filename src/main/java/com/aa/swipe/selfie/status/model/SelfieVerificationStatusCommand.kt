/*
 * Commands for the status screen's host: show the failed-verification dialog, or carry out the
 * member's choice to try again or try later.
 */
package com.aa.swipe.selfie.status.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class SelfieVerificationStatusCommand : MviCommand() {
    object ShowSelfieVerificationFailedDialogCommand : SelfieVerificationStatusCommand()
    object TrySelfieVerificationAgainCommand : SelfieVerificationStatusCommand()
    object TrySelfieVerificationLaterCommand : SelfieVerificationStatusCommand()
}
