package com.aa.swipe.spotlight.match.model

import com.aa.swipe.mvi.vm.MviAction

sealed class GemMatchAction : MviAction() {
    data object KeepLookingClicked : GemMatchAction()
    data object SendClicked : GemMatchAction()
    /** The consent check passed, so the held message goes out. */
    data object ProceedToSendMessage : GemMatchAction()
}
