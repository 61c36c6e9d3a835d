/*
 * One-shot commands of the match screen: close it, toast a send error, check consents.
 */
package com.aa.swipe.match.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class MatchCommand : MviCommand() {
    data object CloseMutualMatch : MatchCommand()
    data object ShowErrorSendingMessageToast : MatchCommand()
    data object CheckModerationConsents : MatchCommand()
}
