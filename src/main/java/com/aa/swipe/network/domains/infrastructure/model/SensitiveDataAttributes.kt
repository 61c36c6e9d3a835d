package com.aa.swipe.network.domains.infrastructure.model

import com.squareup.moshi.Json

/**
 * The profile attributes the backend treats as sensitive data, by attribute id.
 */
data class SensitiveDataAttributes(
    @Json(name = "attributeIds") val attributeIds: List<Int>? = null,
)
