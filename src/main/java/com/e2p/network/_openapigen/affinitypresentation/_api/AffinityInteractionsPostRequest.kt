/*
 * Defines the serializable body for posting an affinity interaction: recipient, optional origin
 * and tracking details, message, client event time and super-like flag.
 */
package com.e2p.network._openapigen.affinitypresentation._api

import com.e2p.network._openapigen.affinitypresentation._enum.InteractionOrigin
import com.e2p.network._openapigen.generics.InstantSerializer

import java.time.Instant

import kotlinx.serialization.Serializable

/**
 * Only recipientUserId and isSuperLike lack defaults, so callers must always set them; every other
 * field may stay null.
 */
@Serializable
data class AffinityInteractionsPostRequest(
    val recipientUserId: String,
    val featureOrigin: InteractionOrigin? = null,
    val trackingId: String? = null,
    val messageContent: String? = null,
    val contextTrackingId: String? = null,
    @Serializable(InstantSerializer::class)
    val senderClientEventTime: Instant? = null,
    val isSuperLike: Boolean,
)
