/*
 * Holds an outgoing note request for Moshi; contextTrackingId is nullable yet has no default, so
 * it must always be passed.
 */
package com.aa.swipe.network.domains.interactions.dto

import com.squareup.moshi.JsonClass
import messaging.ChatType
import java.util.Date

@JsonClass(generateAdapter = true)
data class SendNoteDto(
    val recipientUserId: String,
    val featureOrigin: ChatType,
    val trackingId: String? = null,
    val content: String,
    val contextTrackingId: String?,
    val senderClientEventTime: Date? = null,
)
