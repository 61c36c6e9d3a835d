package messageitem

import android.graphics.drawable.Drawable
import com.aa.swipe.network.domains.interactions.model.ReactionContext

/**
 * One row of a conversation, built by MessageAdapter from a message's MessageItemViewModel: the
 * values are fixed when the row is built. The conversation_message binding reads it through the
 * row names below (text, outgoing, status text, vibes and reaction parts).
 */
data class MessageItem(
    val message: String,
    /** The date stamp shown under the bubble; empty when the message needs none. */
    val messageDate: String,
    val messageTime: Long,
    val isMessageFromMe: Boolean,
    val hasHeartFooter: Boolean,
    val isUnread: Boolean,
    val matchedText: String,
    val matchedDatingType: String,
    val matchedWaveRes: Int,
    val messageBackgroundRes: Drawable?,
    val isMessageSaved: Boolean,
    /** The message's reaction type id (MessageItemViewModel.messageStatus). */
    val outboundMessageStatus: Int?,
    val reactionContext: ReactionContext?,
    val hasReactionContext: Boolean,
) {
    /** The adapter's row id: the same message built again keeps its id. */
    val itemId: Long
        get() = 31L * messageTime + (message.hashCode().toLong() shl 1) + (if (isMessageFromMe) 1L else 0L)

    /** The reaction this row shows, looked up in the reaction list by this id. */
    val reactionTypeId: Int?
        get() = outboundMessageStatus

    val text: String get() = message
    val isOutgoing: Boolean get() = isMessageFromMe
    val statusText: String get() = messageDate
    val isReadReceiptVisible: Boolean get() = isMessageSaved
    val isVibesVisible: Boolean get() = isUnread
    val isNormalMessageVisible: Boolean get() = hasHeartFooter
    val youWavedText: String get() = matchedText
    val youWavedMatchType: String get() = matchedDatingType
    val youWavedIconRes: Int get() = matchedWaveRes
    val background: Drawable? get() = messageBackgroundRes
    val isReactionShown: Boolean get() = hasReactionContext
}
