package com.aa.swipe.network.domains.interactions.model

import Mn.g_2
import Mn.i_2
import types.InteractionIntent

/**
 * Every parameter defaults to null, so any key absent from the JSON leaves that property null. The
 * property sentInterActionIntent is spelled differently from its key sentInteractionIntent.
 */
@i_2(generateAdapter = true)
data class NotesResult(
    @g_2(name = "id")
    val id: Int? = null,
    @g_2(name = "content")
    val content: String? = null,
    @g_2(name = "totalUnactivatedCount")
    val totalUnactivatedCount: Int? = null,
    @g_2(name = "canRedeem")
    val canRedeem: Boolean? = null,
    @g_2(name = "freeUnActivatedCount")
    val freeUnActivatedCount: Int? = null,
    @g_2(name = "purchasedUnActivatedCount")
    val purchasedUnActivatedCount: Int? = null,
    @g_2(name = "canPurchase")
    val canPurchase: Boolean? = null,
    @g_2(name = "hasPurchased")
    val hasPurchased: Boolean? = null,
    @g_2(name = "sentInteractionIntent")
    val sentInterActionIntent: InteractionIntent? = null,
    @g_2(name = "causedMutualMatch")
    val causedMutualMatch: Boolean? = null,
)
