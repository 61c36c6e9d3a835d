/*
 * Loads one conversation page on the scope's dispatcher. When the first message of a filtered type
 * was sent by the user, it sets that message's showReadReceiptIcon from
 * shouldHideReadReceiptBanner. The repository response is always returned, either as it came or
 * with that one message changed in place.
 */
package com.aa.swipe.conversation.domain

import com.aa.swipe.network.domains.interactions.model.Conversation
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository
import com.aa.swipe.network.retrofit.ApiResponse
import scope.ScopeManager
import kotlinx.coroutines.withContext
import app.messages.filter.FilteredMessageTypes
import messaging.MessageDirection

class ConversationPageLoader(
    private val interactionsRepo: InteractionsRepository,
    private val isReadReceiptVisibleFacade: ReadReceiptBannerController,
    private val scope: ScopeManager,
) {
    suspend fun loadConversationPage(
        userId: String,
        pageIndex: Int,
        count: Int,
    ): ApiResponse<Conversation> =
        withContext(scope.dispatcher()) {
            val result = interactionsRepo.getConversation(userId, pageIndex, count)
            // A response with no data is passed back untouched.
            val conversation =
                result.data ?: return@withContext result

            val lastMessage =
                conversation.messages?.firstOrNull { message ->
                    message.type in FilteredMessageTypes.filteredMessageTypes
                } ?: return@withContext result

            if (lastMessage.direction != MessageDirection.Sent) {
                return@withContext result
            }

            // This check reads the stored banner counter without incrementing it, but it can fire
            // the controller's one-time icon analytics event.
            lastMessage.showReadReceiptIcon =
                isReadReceiptVisibleFacade.shouldHideReadReceiptBanner(conversation)

            result
        }
}
