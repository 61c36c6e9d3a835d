/*
 * General preferences with every field nullable; all but hasKids default to null, so hasKids must
 * be passed to the constructor. Education is named highestEducation, where WebGeneralPreferences
 * uses educationLevel.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DomainGeneralPreferences(
    val hasKids: String?,
    val wantKids: String? = null,
    val pets: List<String>? = null,
    val bodyType: List<String>? = null,
    val highestEducation: List<String>? = null,
    val exercise: List<String>? = null,
    val relationshipStatus: List<String>? = null,
    val age: DomainIntRange? = null,
    val heightInCm: DomainFloatRange? = null,
    val distanceInKilometers: Float? = null,
    val genderSeeking: List<String>? = null,
)
