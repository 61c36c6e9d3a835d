package com.aa.swipe.match.model

import com.aa.swipe.mvi.vm.MviAction

sealed class MatchAction : MviAction() {
    data object KeepLookingClicked : MatchAction()
    data object SendClicked : MatchAction()
    class MessageUpdated(val message: String) : MatchAction() {
        companion object {
            /** The message box's text as it changed (afterTextChanged). */
            @JvmStatic
            fun updateMessage(text: android.text.Editable?): MessageUpdated = MessageUpdated(text?.toString().orEmpty())
        }
    }
    /** The consent check passed, so the held first message goes out. */
    data object ProceedToSendMessage : MatchAction()
}
