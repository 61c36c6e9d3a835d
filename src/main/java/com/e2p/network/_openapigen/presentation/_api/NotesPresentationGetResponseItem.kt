/*
 * Serializable record of one note in a presentation response, pairing the sender's profile with
 * mutual-match flags, interaction metadata, note details and optional text.
 */
package com.e2p.network._openapigen.presentation._api

import com.e2p.network._openapigen.generics.InstantSerializer
import com.e2p.network._openapigen.interaction._api.NoteDetails
import com.e2p.network._openapigen.presentation._enum.MutualIntent
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * Only mutualIntent, latestInteractionDate and content have defaults, so they may be missing and
 * decode as null; every other property is required. The date goes through InstantSerializer.
 */
@Serializable
data class NotesPresentationGetResponseItem(
    val profile: NotesPresentationSenderProfileResponseItem,
    val isMutual: Boolean,
    val willCauseMutual: Boolean,
    val mutualIntent: MutualIntent? = null,
    @Serializable(with = InstantSerializer::class)
    val latestInteractionDate: Instant? = null,
    val latestInteractionType: Int,
    val isConnectionPaywalled: Boolean,
    val hasReceivedAPriorityInteraction: Boolean,
    val details: NoteDetails,
    val content: String? = null,
)
