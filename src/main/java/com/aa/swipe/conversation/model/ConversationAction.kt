/*
 * The events the conversation view model handles, as MviAction values: taps on back, the other
 * user, connection options, send and the read-receipt banner and icon; the banner's dismissal;
 * each change of the draft text; an incoming real-time message; and a request to reload the
 * messages, optionally marking them read.
 */
package com.aa.swipe.conversation.model

import com.aa.swipe.mvi.vm.MviAction

sealed class ConversationAction : MviAction() {
    data object BackTapped : ConversationAction()
    data object UserTapped : ConversationAction()
    data object ShowConnectionOptionsTapped : ConversationAction()
    class UpdateMessage(val message: String) : ConversationAction() {
        companion object {
            /** The message box's text as it changed (afterTextChanged). */
            @JvmStatic
            fun updateMessage(text: android.text.Editable?): UpdateMessage = UpdateMessage(text?.toString().orEmpty())
        }
    }
    data object SendMessageTapped : ConversationAction()
    /** Sends the draft without the offensive-phrase check (after "send anyway"). */
    data object SendMessage : ConversationAction()
    data object RealTimeMessageReceived : ConversationAction()
    class RetrieveMessages(val markAsRead: Boolean) : ConversationAction()
    data object ReadReceiptBannerTapped : ConversationAction()
    data object ReadReceiptBannerDismissed : ConversationAction()
    data object ReadReceiptMessageIconTapped : ConversationAction()
}
