/*
 * Holds a note's state as read from JSON; every property is optional with a null default, and
 * @JsonClass makes Moshi use NotesResultJsonAdapter for it.
 */
package com.aa.swipe.network.domains.interactions.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import types.InteractionIntent

/**
 * Property sentInterActionIntent maps to the key "sentInteractionIntent". Because every default is
 * null, an absent key and an explicit JSON null produce the same value.
 */
@JsonClass(generateAdapter = true)
data class NotesResult(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "content")
    val content: String? = null,
    @Json(name = "totalUnactivatedCount")
    val totalUnactivatedCount: Int? = null,
    @Json(name = "canRedeem")
    val canRedeem: Boolean? = null,
    @Json(name = "freeUnActivatedCount")
    val freeUnActivatedCount: Int? = null,
    @Json(name = "purchasedUnActivatedCount")
    val purchasedUnActivatedCount: Int? = null,
    @Json(name = "canPurchase")
    val canPurchase: Boolean? = null,
    @Json(name = "hasPurchased")
    val hasPurchased: Boolean? = null,
    @Json(name = "sentInteractionIntent")
    val sentInterActionIntent: InteractionIntent? = null,
    @Json(name = "causedMutualMatch")
    val causedMutualMatch: Boolean? = null,
)
