/*
 * Models one interaction message read from JSON by Moshi, together with display flags that callers
 * set on the object afterwards. fromMatchMessage builds a Message from a MatchMessage. compareTo
 * uses isLikeType to sort messages.
 */
package com.aa.swipe.network.domains.interactions.model

import messaging.MessageDirection
import types.MessageType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import java.util.Date
import kotlin.jvm.JvmStatic

/**
 * Every property has a default, so a JSON field that is absent falls back to null, false or an
 * empty string.
 */
@JsonClass(generateAdapter = true)
data class Message(
    @Json(name = "interactionId") val id: Int? = null,
    @Json(name = "direction") val direction: MessageDirection? = null,
    @Json(name = "sentDate") val sentDate: Date? = null,
    @Json(name = "type") val type: MessageType? = null,
    @Json(name = "hasRecipientRead") val hasRecipientRead: Boolean? = null,
    @Json(name = "recipientReadDate") val recipientReadDate: Date? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "interactionIntent") val interactionIntent: Int? = null,
    @Json(name = "reactionTypeId") val reactionTypeId: Int? = null,
    @Json(name = "context") val reactionContext: ReactionContext? = null,
    var conversationUsername: String = "",
    var isSameSignal: Boolean = false,
    var isMutual: Boolean = false,
    var showVibes: Boolean = false,
    var showReadReceiptIcon: Boolean = false,
    val isLikeMessage: Boolean = false
) : Comparable<Message> {

    companion object {
        @JvmStatic
        fun fromMatchMessage(
            message: MatchMessage,
            direction: MessageDirection,
            type: MessageType,
            searchMode: SearchMode?
        ): Message {
            // Fields not passed here, such as description, the reaction fields and the display
            // flags, keep their defaults. interactionIntent is null when searchMode is null.
            return Message(
                id = message.id,
                direction = direction,
                sentDate = message.sentDate,
                type = type,
                hasRecipientRead = message.hasRecipientRead,
                recipientReadDate = message.recipientReadDate,
                message = message.content,
                interactionIntent = searchMode?.interactionId
            )
        }
    }

    /**
     * Checks the argument rather than the receiver; a null type counts as not like-type.
     */
    fun isLikeType(message: Message): Boolean {
        message.type?.let { type ->
            return type == MessageType.Like ||
                    type == MessageType.Superlike ||
                    type == MessageType.LikePlus
        }
        return false
    }

    /**
     * Orders by sent date, except that like-type messages always come before other messages.
     */
    override fun compareTo(other: Message): Int {
        var result = 0

        val time1 = sentDate?.time
        val time2 = other.sentDate?.time
        // If either date is missing, result stays 0. Two such messages then compare as equal
        // unless the like-type rule below decides.
        if (time1 != null && time2 != null) {
            result = time1.compareTo(time2)
        }

        when {
            // When both messages or neither are like-type, the date result stands. For example,
            // dates of 1000 and 2000 ms give -1.
            isLikeType(this) && !isLikeType(other) -> {
                result = -1
            }
            !isLikeType(this) && isLikeType(other) -> {
                result = 1
            }
        }

        return result
    }

}
