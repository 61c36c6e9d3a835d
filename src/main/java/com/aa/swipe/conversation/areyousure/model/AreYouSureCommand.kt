package com.aa.swipe.conversation.areyousure.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class AreYouSureCommand : MviCommand() {
    /** A draft matched an offensive phrase: ask before sending it. */
    data object ShowDialog : AreYouSureCommand()
    data object EditMessage : AreYouSureCommand()
    data object DeleteMessage : AreYouSureCommand()
    data object SendMessage : AreYouSureCommand()
}
