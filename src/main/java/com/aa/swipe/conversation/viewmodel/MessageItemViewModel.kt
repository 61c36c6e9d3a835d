/*
 * Wraps one Message for a conversation list, exposing its fields and a set of cached display
 * values. The constructor runs updateMatchedContent once to choose the frame, caption, mode label
 * and icon, and the getters at the end return those cached results. The values are not refreshed
 * when the search-mode setting changes.
 */
package com.aa.swipe.conversation.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import base.BaseViewModel
import com.aa.swipe.R
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.network.domains.interactions.model.Message
import com.aa.swipe.network.domains.interactions.model.ReactionContext
import app.messages.ConversationMessageDateParser
import messaging.MessageDirection
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import java.util.Date

class MessageItemViewModel(
    private val message: Message,
    private val context: Context,
    private val appConfiguration: PreferenceFlows,
    private val messageDateParser: ConversationMessageDateParser
) : BaseViewModel() {

    private var matchedWaveRes = 0
    private var messageBackgroundRes: Drawable? = null
    private var matchedText: String = ""
    private var matchedDatingType: String = ""

    /**
     * This must stay below the cached fields, because Kotlin runs initializers in declaration
     * order; placed earlier, the field defaults would overwrite the computed values.
     */
    init {
        updateMatchedContent()
    }

    // Basic properties that should be direct from message
    val isSentByMe: Boolean get() = message.direction == MessageDirection.Sent

    val isUnread: Boolean get() = message.showVibes

    val isMessageSaved: Boolean get() = message.showReadReceiptIcon
    val messageStatus: Int? get() = message.reactionTypeId
    /**
     * A message with no sent date reports the current time, so its value changes on every read.
     */
    val messageTimeMillis: Long get() = message.sentDate?.time ?: Date().time

    fun messageDateText(currentMessageIndex: Int, messages: List<Message>): String =
        messageDateParser.parse(
            currentMessageIndex,
            messages,
            message
        )

    fun updateMatchedContent() {
        val socialSelected = appConfiguration.supportedSearchModes.value.contains(SearchMode.Social)
        val isReceived = message.direction == MessageDirection.Received
        val isSent = message.direction == MessageDirection.Sent
        val showingDatingContent = message.interactionIntent == SearchMode.Dating.id
        val showingSocialContent = message.interactionIntent == SearchMode.Social.id
        val hasReaction = message.reactionContext != null

        // The frame starts from the selected mode, then received messages override it: gold when
        // mutual and dating, gray otherwise. Only sent messages keep the mode-based frame, so a
        // received social message is gray even with Social selected.
        messageBackgroundRes = if (socialSelected) {
            context.getDrawable(R.drawable.msg_frame_friend)
        } else {
            context.getDrawable(R.drawable.msg_frame_dating)
        }
        if (message.isMutual && isReceived && showingDatingContent) {
            messageBackgroundRes = context.getDrawable(R.drawable.msg_frame_dating_gold)
        } else if (isReceived) {
            messageBackgroundRes = context.getDrawable(R.drawable.msg_frame_dating_gray)
        }

        // The order of the branches matters: a mutual same-signal match wins over direction. A
        // sent, non-mutual message with a reaction gets the view-reaction text naming the other
        // user.
        matchedText = if (message.isMutual && message.isSameSignal && hasReaction) {
            context.getString(R.string.messages_list_matched_with_reaction)
        } else if (message.isMutual && message.isSameSignal) {
            context.getString(R.string.messages_list_matched)
        } else if (isSent && hasReaction) {
            context.getString(R.string.conversation_message_view_reaction, message.conversationUsername)
        } else if (isSent) {
            context.getString(R.string.conversation_message_sent_to, message.conversationUsername)
        } else if (hasReaction) {
            context.getString(R.string.conversation_message_profile_displayed_with_reaction, message.conversationUsername)
        } else {
            context.getString(R.string.conversation_message_profile_displayed, message.conversationUsername)
        }
        matchedDatingType = context.getString(
            if (showingSocialContent) SearchMode.Social.labelRes
            else SearchMode.Dating.labelRes
        )

        // A reaction takes priority, so a mutual message with a reaction gets the comment icon,
        // not the green wave.
        matchedWaveRes = if (hasReaction) {
            R.drawable.vibes_list_unwaved_with_comment
        } else if (showingSocialContent) {
            R.drawable.ic_profile_icon_gray
        } else if (message.isMutual) {
            R.drawable.vibes_list_waved_green
        } else {
            R.drawable.vibes_list_unwaved
        }
    }

    val messageText: String get() = message.message.orEmpty()

    /**
     * This needs both a reaction context and isLikeMessage, so a reaction on a message that is not
     * a like reads as false.
     */
    val hasReactionContext: Boolean get() = reactionContext != null && message.isLikeMessage

    /**
     * An empty string counts as text; only null does not, while messageText turns null into an
     * empty string.
     */
    val hasText: Boolean get() = message.message != null

    val reactionContext: ReactionContext? get() = message.reactionContext

    // Helper methods for accessing matched content
    fun getMessageBackgroundRes(): Drawable? = messageBackgroundRes
    fun getMatchedWaveRes(): Int = matchedWaveRes
    fun getMatchedDatingType(): String = matchedDatingType
    fun getMatchedText(): String = matchedText

}
