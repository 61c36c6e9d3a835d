/*
 * Plain data holders that carry the user's profile and search preferences from the host to the
 * engine in two tiers: general factors and sensitive ones. Most fields are nullable, with null
 * meaning the value is not given. Location is the one field whose precision differs by tier, and
 * only ImpreciseLocation computes anything.
 */
package com.lorvobex.coe.profiletransfer.welsania

import java.time.Instant
import kotlin.math.roundToInt

/**
 * Non-sensitive decision factors the host hands to the engine.
 */
data class GeneralFactors(
    val photos: List<Photo>,
    val height: Float?,
    val gender: List<String>?,
    val intention: List<String>?,
    val bodyType: String?,
    val lifeFacets: List<String>?,
    val age: Int?,
    val accountCreatedOn: Instant?,
    val location: ImpreciseLocation,
    val faith: String?,
    val alcohol: String?,
    val children: String?,
    val educationLevel: String?,
    val exercise: String?,
    val religiosity: String?,
    val smoking: String?,
    val lastUpdated: Instant?,
    val sexualOrientations: List<String>?,
    val preferences: GeneralPreferences,
    val sexualOrientation: String?,
    val twitterUserHandle: String?,
    val identityVerification: String?,
    val email: String?,
    val firstName: String?,
    val displayName: String?,
    val marketingOptIn: Boolean?,
    val hasActiveSubscription: Boolean,
    val profileGroups: List<String>?,
    val voteCondition: String?,
    val interests: List<String>?,
    val ethnicity: List<String>?,
    val political2: String?,
    val doesHaveConsent: Boolean,
    val doesHaveLocation: Boolean,
)

data class GeneralPreferences(
    val politicalBeliefs: List<String>?,
    val faith: List<String>?,
    val educationLevel: List<String>?,
    val ethnicity: List<String>?,
    val ethnicity2: List<String>?,
    val hasChildren: List<String>?,
    val smoking: List<String>?,
    val wantsChildren: List<String>?,
    val distance: IntRange?,
    val uAgeRange: FloatRange?,
    val voteCondition: String?,
)

/**
 * Factors shared only when the user allowed sensitive data.
 */
data class SensitiveFactors(
    val firstName: String?,
    val lastName: String?,
    val ethnicity: List<String>?,
    val email: String?,
    val location: PreciseLocation,
    val locality: String?,
    val maritalStatus: String?,
    val nationality2: String?,
    val phoneNumber: String?,
    val preferences: SensitivePreferences,
)

data class SensitivePreferences(
    val ethnicity: List<String>?,
    val ethnicity2: List<String>?,
    val ethnicity3: List<String>?,
    val gender: List<String>?,
    val intention: List<String>?,
    val religiosity: List<String>?,
    val hairColor: List<String>?,
)

data class Photo(
    val id: String,
    val sortOrder: Int?,
    val url: String?,
)

/**
 * Bounds are stored as given; nothing here checks that min is at most max.
 */
data class FloatRange(val min: Float, val max: Float)

/**
 * Because this type is declared in this package, it takes precedence over Kotlin's own IntRange
 * here, so IntRange in GeneralPreferences means this min/max pair.
 */
data class IntRange(val min: Int, val max: Int)

data class PreciseLocation(val latitude: Double, val longitude: Double)

/**
 * A location rounded to two decimals (about a kilometre), for the non-sensitive factors.
 */
data class ImpreciseLocation private constructor(val latitude: Double, val longitude: Double) {
    companion object {
        /**
         * The constructor is private, so outside code builds an instance through this factory,
         * which rounds both coordinates.
         */
        fun create(latitude: Double, longitude: Double): ImpreciseLocation =
            ImpreciseLocation(round2(latitude), round2(longitude))

        /**
         * Scales by 100, rounds to the nearest whole number (ties go up) and scales back: 51.23456
         * gives 5123.456, then 5123, then 51.23. roundToInt throws on NaN.
         */
        private fun round2(value: Double): Double = (value * 100).roundToInt() / 100.0
    }
}
