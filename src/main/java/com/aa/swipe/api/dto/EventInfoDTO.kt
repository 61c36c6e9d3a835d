/*
 * Holds event-info data exchanged as JSON via Moshi; sourceEvent and sourceOrigin must be present,
 * while every other property defaults to null.
 */
package com.aa.swipe.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ratecard2.SourceEvent
import ratecard2.SourceOrigin

@JsonClass(generateAdapter = true)
data class EventInfoDTO(
    @param:Json(name = "distance")
    val distance: Int? = null,
    @param:Json(name = "layoutConfigId")
    val layoutConfigId: String? = null,
    @param:Json(name = "layoutPresented")
    val layoutPresented: String? = null,
    @param:Json(name = "layoutSeen")
    val layoutSeen: String? = null,
    @param:Json(name = "sourceEvent")
    val sourceEvent: SourceEvent,
    @param:Json(name = "sourceOrigin")
    val sourceOrigin: SourceOrigin,
    @param:Json(name = "usdSwipesRemaining")
    val usdSwipesRemaining: Int? = null,
    val adPresentationSwipes: Long? = null,
    val adsEnabled: Boolean? = null,
)
