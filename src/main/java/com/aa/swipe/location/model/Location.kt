package com.aa.swipe.location.model

import com.squareup.moshi.Json

/**
 * A position as the backend takes it (the X-Geography header, portal lookups).
 */
data class Location(
    @Json(name = "lat") val lat: Double,
    @Json(name = "lon") val lon: Double,
    @Json(name = "accuracy") val accuracy: Float? = null,
)
