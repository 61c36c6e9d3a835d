package com.e2p.network._openapigen.presentation._api

import com.e2p.network._openapigen.generics.InstantSerializer
import com.e2p.network._openapigen.presentation._enum.MessageOriginType
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * Only recipientUserId must be present when decoding; every other field defaults to null. Under
 * default Json settings those null defaults are omitted on encode, and senderClientEventTime goes
 * through InstantSerializer.
 */
@Serializable
// Request body for adding a note to a presentation
data class NotesPresentationPostRequest(
    // Id of the recipient user (required)
    val recipientUserId: String,
    // Origin of the message (optional)
    val featureOrigin: MessageOriginType? = null,
    // Tracking id of the created note (optional)
    val trackingId: String? = null,
    // Text of the note (optional)
    val content: String? = null,
    // External id of the created note (optional)
    val externalId: String? = null,
    // Tracking id of the context the note was added from (optional)
    val contextTrackingId: String? = null,
    @Serializable(with = InstantSerializer::class)
    // Client-side time the sender created the note (optional)
    val senderClientEventTime: Instant? = null,
)
