/*
 * Turns incoming event DTOs into typed events and each event into a SourcedValue tagged with a
 * source. fromTypeDto picks the subtype from the DTO's type, and that subtype's fromDto copies the
 * payload, filling absent fields with empty strings, an empty list or false rather than failing.
 * toModel then wraps the event, and each subtype uses a different SourcedValue variant.
 */
package rtn.event

import com.aa.swipe.realtime.RtnSource
import com.aa.swipe.realtime.SourcedValue
import com.aa.swipe.rtn.dto.RtnEventDto
import com.aa.swipe.rtn.dto.RtnEventTypeDto

sealed class RtnEvent {

    /**
     * Each subtype passes itself and the given source to its own SourcedValue variant, so the
     * variant reflects the event kind.
     */
    abstract fun toModel(source: RtnSource): SourcedValue

    data class Subscribed(
        private val userId: String,
        private val eventTypes: List<String>
    ) : RtnEvent() {
        override fun toModel(source: RtnSource): SourcedValue {
            return SourcedValue.Detailed(this, source)
        }

        companion object {
            /**
             * A null DTO or missing fields give a Subscribed with an empty user id and an empty
             * event type list.
             */
            fun fromDto(dto: RtnEventDto?): Subscribed {
                val userId = dto?.userId ?: ""
                val eventTypes = dto?.eventTypes ?: listOf()
                return Subscribed(
                    userId = userId,
                    eventTypes = eventTypes
                )
            }
        }
    }

    data class Typing(
        private val recipientUserId: String,
        private val senderUserId: String,
        private val senderClientEventTimeUTC: String
    ) : RtnEvent() {
        override fun toModel(source: RtnSource): SourcedValue {
            return SourcedValue.Summary(this, source)
        }

        companion object {
            /**
             * All three fields default to empty strings; the timestamp is kept as the raw string
             * and is not parsed.
             */
            fun fromDto(dto: RtnEventDto?): Typing {
                return Typing(
                    recipientUserId = dto?.recipientUserId ?: "",
                    senderUserId = dto?.senderUserId ?: "",
                    senderClientEventTimeUTC = dto?.senderClientEventTimeUTC ?: ""
                )
            }
        }
    }

    data class LikesConnection(
        val senderUserId: String,
        val title: String?,
        val message: String?,
        val causedMutual: Boolean
    ) : RtnEvent() {
        override fun toModel(source: RtnSource): SourcedValue {
            return SourcedValue.Keyed(this, source)
        }

        companion object {
            /**
             * title and message are always null here, whatever the DTO holds; causedMutual is
             * false when absent.
             */
            fun fromDto(dto: RtnEventDto?): LikesConnection {
                return LikesConnection(
                    senderUserId = dto?.senderUserId ?: "",
                    title = null,
                    message = null,
                    causedMutual = dto?.causedMutual ?: false
                )
            }
        }
    }

    data class LikesPlusConnection(
        val senderUserId: String,
        val title: String?,
        val message: String?,
        val causedMutual: Boolean
    ) : RtnEvent() {
        override fun toModel(source: RtnSource): SourcedValue {
            return SourcedValue.Tagged(this, source)
        }

        companion object {
            /**
             * Same field mapping as LikesConnection; only the resulting type and its Tagged
             * wrapper differ.
             */
            fun fromDto(dto: RtnEventDto?): LikesPlusConnection {
                return LikesPlusConnection(
                    senderUserId = dto?.senderUserId ?: "",
                    title = null,
                    message = null,
                    causedMutual = dto?.causedMutual ?: false
                )
            }
        }
    }

    /**
     * The private ids are still primary-constructor properties, so they take part in data-class
     * equals, hashCode and toString.
     */
    data class Message(
        private val recipientUserId: String,
        val senderUserId: String,
        private val messageId: String,
        val messageText: String,
        val senderFirstName: String,
        val senderPhotoUri: String? = null
    ) : RtnEvent() {
        override fun toModel(source: RtnSource): SourcedValue {
            return SourcedValue.Marked(this, source)
        }

        companion object {
            /**
             * senderPhotoUri is copied as is and stays null when absent, while every other field
             * falls back to an empty string.
             */
            fun fromDto(dto: RtnEventDto?): Message {
                return Message(
                    recipientUserId = dto?.recipientUserId ?: "",
                    senderUserId = dto?.senderUserId ?: "",
                    messageId = dto?.messageId ?: "",
                    messageText = dto?.messageText ?: "",
                    senderFirstName = dto?.senderFirstName ?: "",
                    senderPhotoUri = dto?.senderPhotoUri
                )
            }
        }
    }

    /**
     * Carries no payload, so any DTO data is ignored and the one shared instance is returned.
     */
    data object CommunitiesUnreadCount: RtnEvent() {
        override fun toModel(source: RtnSource): SourcedValue {
            return SourcedValue.Other(this, source)
        }
    }

    companion object {
        /**
         * A null DTO, a null type or an unmatched type gives null. A match implies dto is
         * non-null, so dto.data is read without a safe call. For example, type Message with null
         * data gives a Message with empty strings and a null photo URI.
         */
        fun fromTypeDto(dto: RtnEventTypeDto?): RtnEvent? {
            return when (dto?.type) {
                BadgeType.Subscribed -> Subscribed.fromDto(dto.data)
                BadgeType.Message -> Message.fromDto(dto.data)
                BadgeType.Typing -> Typing.fromDto(dto.data)
                BadgeType.CommunitiesUnreadCount -> CommunitiesUnreadCount
                BadgeType.LikeReceived -> LikesConnection.fromDto(dto.data)
                BadgeType.LikePlusReceived -> LikesPlusConnection.fromDto(dto.data)
                else -> null
            }
        }
    }
}
