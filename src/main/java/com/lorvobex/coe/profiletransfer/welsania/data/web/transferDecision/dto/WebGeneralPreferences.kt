/*
 * General preferences for the decision request: all fields are nullable, and only hasKids,
 * wantKids, age, heightInCm and distanceInKilometers default to null. Snake_case keys map to
 * camelCase names, and the ranges use this package's WebIntRange and WebFloatRange.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.transferDecision.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebGeneralPreferences(
    @Json(name = "has_kids") val hasKids: String? = null,
    @Json(name = "want_kids") val wantKids: String? = null,
    val pets: List<String>?,
    @Json(name = "body_type") val bodyType: List<String>?,
    @Json(name = "education_level") val educationLevel: List<String>?,
    val exercise: List<String>?,
    @Json(name = "relationship_status") val relationshipStatus: List<String>?,
    val age: WebIntRange? = null,
    @Json(name = "height_in_cm") val heightInCm: WebFloatRange? = null,
    @Json(name = "distance_in_km") val distanceInKilometers: Float? = null,
    @Json(name = "gender_seeking") val genderSeeking: List<String>?,
)
