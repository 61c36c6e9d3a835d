/*
 * The member's choices on the selfie verification status prompts: start verifying, try again, or
 * put it off.
 */
package com.aa.swipe.selfie.status.model

import com.aa.swipe.mvi.vm.MviAction

sealed class SelfieVerificationStatusAction : MviAction() {
    object GetVerifiedAction : SelfieVerificationStatusAction()
    object TryAgainAction : SelfieVerificationStatusAction()
    object LaterAction : SelfieVerificationStatusAction()
}
