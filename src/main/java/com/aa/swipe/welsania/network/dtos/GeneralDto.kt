package com.aa.swipe.welsania.network.dtos

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/**
 * The user's own profile facts for the transfer decision, as gathered from the profile and its
 * settings. The properties in the body give them under the names the factors mapper reads;
 * those the app keeps nowhere are null.
 */
data class GeneralDto(
    val birthdate: Instant,
    val about: String?,
    val sex: List<String>?,
    val gender: List<String>?,
    val highestEducation: String?,
    val languagesSpoken: List<String>?,
    val location: LocationDto,
    val pets: List<String>?,
    val photos: List<PhotoDto>?,
    val preferences: GeneralPreferencesDto?,
    val lastLoginDate: Instant?,
    val relationshipIntent: List<String>?,
    val relationshipStatus: String?,
    val minWantKids: String?,
    val maxWantKids: String?,
    val astrologicalSign: String?,
    val heightFt: Float,
    val bodyType: String?,
    val exercise: String?,
    val aboutMeEssay: String?,
    val workEssay: String?,
) {
    val height: Float? get() = heightFt
    val intention: List<String>? get() = relationshipIntent
    val age: Int? get() = ChronoUnit.YEARS.between(birthdate.atZone(ZoneId.systemDefault()).toLocalDate(), LocalDate.now()).toInt()
    /** The profile's creation date (passed in as lastLoginDate). */
    val accountCreatedOn: Instant? get() = lastLoginDate
    val lastUpdated: Instant? get() = null
    val educationLevel: String? get() = highestEducation
    val children: String? get() = minWantKids
    val faith: String? get() = null
    val alcohol: String? get() = null
    val religiosity: String? get() = null
    val sexualOrientations: List<String>? get() = null
    val twitterUserHandle: String? get() = null
    val emails: String? get() = null
    val firstName: String? get() = null
    val marketingOptIn: Boolean? get() = null
    val politics: String? get() = null
}
