/*
 * Holds the response to posting a note: optional note id and content, unactivated counts, redeem
 * and purchase flags, interaction intents and whether a mutual match resulted.
 */
package com.e2p.network._openapigen.presentation._api

import com.e2p.network._openapigen.presentation._enum.Intent
import com.e2p.network._openapigen.presentation._enum.MutualIntent
import kotlinx.serialization.Serializable

/**
 * When decoding, the nullable fields default to null if absent, but the counts and Boolean flags
 * have no defaults, so a payload missing any of them fails to decode.
 */
@Serializable
data class NotesPresentationPostResponse(
    val id: Int? = null,
    val content: String? = null,
    val totalUnactivatedCounts: Int,
    val canRedeem: Boolean,
    val freeUnActivatedCount: Int,
    val purchasedUnActivatedCount: Int,
    val canPurchase: Boolean,
    val hasPurchased: Boolean,
    val mutualIntent: MutualIntent? = null,
    val sentInteractionIntent: Intent? = null,
    val causedMutualMatch: Boolean
)
