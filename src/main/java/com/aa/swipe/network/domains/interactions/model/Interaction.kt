package com.aa.swipe.network.domains.interactions.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import types.InteractionType
import java.util.Date

/**
 * type is required: the adapter rejects a missing or null value for it.
 */
@JsonClass(generateAdapter = true)
data class Interaction(
    @Json(name = "type")val type: InteractionType,

    @Json(name = "occuredAt")
    val occuredAt: Date?
)
