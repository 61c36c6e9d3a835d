/*
 * Preference set in which snake_case keys map to camelCase properties (distance_in_km to
 * distanceInKilometers) and every field is nullable. Only wantKids, pets, age, heightInCm and
 * distanceInKilometers default to null. Most choices are string lists; hasKids and wantKids are
 * single strings, and age and heightInCm use this package's WebIntRange and WebFloatRange.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.startTrasfer.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebPreferences(
    @Json(name = "has_kids") val hasKids: String?,
    @Json(name = "want_kids") val wantKids: String? = null,
    @Json(name = "gender_seeking") val genderSeeking: List<String>?,
    val religion: List<String>?,
    val ethnicity: List<String>?,
    val smoking: List<String>?,
    val marijuana: List<String>?,
    val pets: List<String>? = null,
    @Json(name = "body_type") val bodyType: List<String>?,
    @Json(name = "sexual_role") val sexualRole: List<String>?,
    val politics: List<String>?,
    @Json(name = "education_level") val educationLevel: List<String>?,
    val exercise: List<String>?,
    val drinking: List<String>?,
    @Json(name = "relationship_status") val relationshipStatus: List<String>?,
    val age: WebIntRange? = null,
    @Json(name = "height_in_cm") val heightInCm: WebFloatRange? = null,
    @Json(name = "distance_in_km") val distanceInKilometers: Float? = null,
    @Json(name = "highest_education") val highestEducation: List<String>?,
)
