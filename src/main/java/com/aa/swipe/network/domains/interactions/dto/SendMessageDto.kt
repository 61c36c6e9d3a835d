/*
 * Holds the fields of an outgoing message request for Moshi, which uses SendMessageDtoJsonAdapter
 * for it; only externalId, trackingId and senderClientEventTime have defaults, so every other
 * field must be supplied.
 */
package com.aa.swipe.network.domains.interactions.dto

import com.squareup.moshi.JsonClass
import messaging.ChatType
import types.MessageType2
import java.util.Date

@JsonClass(generateAdapter = true)
data class SendMessageDto(
    val recipientUserId: String,
    val content: String,
    val featureOrigin: ChatType,
    val messageType: MessageType2,
    val externalId: String? = null,
    val deleteReceivedLike: Boolean,
    val useFreeMessage: Boolean,
    val trackingId: String? = null,
    val contextTrackingId: String,
    val senderClientEventTime: Date? = null,
)
