/*
 * Holds the server's reply to a registered decision: whether it caused a mutual match, the intents
 * sent and received, a cooldown in seconds and two reaction type ids.
 */
package com.aa.swipe.network.domains.interactions.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import types.InteractionIntent
import intent.UserLikesIntent

/**
 * Every property is nullable and defaults to null, so any key may be absent from the JSON or set
 * to null.
 */
@JsonClass(generateAdapter = true)
data class RegisterDecisionResult(
    @Json(name = "causedMutualMatch") val causedMutualMatch: Boolean? = null,
    @Json(name = "mutualIntent") val mutualIntent: InteractionIntent? = null,
    @Json(name = "sentInteractionIntent") val sentInteractionIntent: InteractionIntent? = null,
    @Json(name = "receivedInteractionIntent") val receivedInteractionIntent: UserLikesIntent? = null,
    @Json(name = "cooldownRemainingSec") val coolDownRemainingInSec: Long? = null,
    @Json(name = "sentReactionTypeId") val sentReactionTypeId: Int? = null,
    @Json(name = "receivedReactionTypeId") val receivedReactionTypeId: Int? = null,
)
