package com.aa.swipe.match.model

import com.aa.swipe.mvi.vm.MviAction

sealed class MatchAction : MviAction() {
    data object KeepLookingClicked : MatchAction()
    data object SendClicked : MatchAction()
    class MessageUpdated(val message: String) : MatchAction()
    /** The consent check passed, so the held first message goes out. */
    data object ProceedToSendMessage : MatchAction()
}
