/*
 * Declares the closed set of one-off MviCommand values a conversation screen can emit: message
 * list updates, scrolling, navigation to a user or rate card, dialogs, closing and a send-failure
 * notice. Because the class is sealed, a `when` over it can be exhaustive.
 */
package com.aa.swipe.conversation.model

import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.network.domains.interactions.model.Connection
import com.aa.swipe.network.domains.interactions.model.Message
import ratecard2.SourceOrigin

sealed class ConversationCommand : MviCommand() {
    /**
     * AddMessages and LoadMessages carry the same payload, so only the subclass tells a consumer
     * which handling to apply.
     */
    class AddMessages(
        val messages: List<Message>,
    ) : ConversationCommand()

    class LoadMessages(
        val messages: List<Message>,
    ) : ConversationCommand()

    /**
     * Commands without a payload are data objects, so each is one shared instance.
     */
    data object ScrollMessageToTop : ConversationCommand()

    class AddMessageToList(val sentMessage: Message) : ConversationCommand()

    data class LaunchTierThreeRateCard(val sourceOrigin: SourceOrigin) : ConversationCommand()

    class GoToUser(
        val userId: String,
    ) : ConversationCommand()

    data object UpdateLatestMessageToIncludeReadReceiptIcon : ConversationCommand()

    class ShowConnectionOptionsDialog(val connection: Connection) : ConversationCommand()

    data object CloseConversation : ConversationCommand()

    data object ShowMessageFailedToSend : ConversationCommand()
}
