/*
 * Builds the option set for a profile request and flattens it into a map of string parameters. The
 * data class gives every option a default, and Moshi generates its JSON adapter. toFieldMap then
 * turns each value into text with toString. A blank userId is left out of the map, as are
 * trackingId, withSuperlikes and isInMutualInbox when null; every other value is always present.
 */
package com.aa.swipe.network.domains.profile.dto

import com.squareup.moshi.JsonClass
import v9.UnitSystem

@JsonClass(generateAdapter = true)
data class ProfileRequestDto(
    val userId: String = "",
    val distanceUnit: Int = UnitSystem.Imperial.ordinal,
    val heightUnit: Int = UnitSystem.Imperial.ordinal,
    val includeFullProfile: Boolean = true,
    val includeUserSummary: Boolean = true,
    val includeSimilarities: Boolean = false,
    val includeMatchMe: Boolean = true,
    val includeInteractionSummary: Boolean = false,
    val includePhotos: Boolean = true,
    val includePhotoCaptions: Boolean = false,
    val includeMatchPhone: Boolean = false,
    val includeBlocks: Boolean = false,
    val includePrivateMode: Boolean = false,
    val includePendingPhotos: Boolean = false,
    val includeSchools: Boolean = false,
    val trackingId: String? = null,
    val includeInteractionSummaryText: Boolean = false,
    val withSuperlikes: Boolean? = null,
    val mutualIncludesAllInteractions: Boolean? = false,
    val isInMutualInbox: Boolean? = false,
    val withTopSpot: Boolean = false,
    val withSubscriptionStatus: Boolean = false,
    val includePhoneVerificationsStatus: Boolean = false,
    val includeInstagramUserSummary: Boolean = false,
) {
    /**
     * buildMap returns a read-only map keyed by the parameter names that are sent, and not every
     * key matches its property name.
     */
    fun toFieldMap(): Map<String, String> = buildMap {
        put("includeFullProfile", includeFullProfile.toString())
        put("includeUserSummary", includeUserSummary.toString())
        put("includeSimilarities", includeSimilarities.toString())
        put("includeMatchMe", includeMatchMe.toString())
        put("includeInteractionSummary", includeInteractionSummary.toString())
        put("includePhotos", includePhotos.toString())
        put("includePhotoCaptions", includePhotoCaptions.toString())
        put("includeMatchPhone", includeMatchPhone.toString())
        put("includeBlocks", includeBlocks.toString())
        put("includePrivateMode", includePrivateMode.toString())
        put("includePendingPhotos", includePendingPhotos.toString())
        put("includeSchools", includeSchools.toString())
        // A userId of "" or of only spaces adds no userId key at all.
        if (userId.isNotBlank()) put("userId", userId)
        // Units are sent as the UnitSystem ordinal, so reordering that enum's constants changes
        // the number sent.
        put("distanceUnit", distanceUnit.toString())
        put("heightUnit", heightUnit.toString())
        // This key is capitalized. Because the property is nullable and toString is called on it
        // directly, a null value is sent as the text null instead of being left out.
        put("MutualIncludesAllInteractions", mutualIncludesAllInteractions.toString())

        put("includePhoneVerificationsStatus", includePhoneVerificationsStatus.toString())
        put("includeInstagramUserSummary", includeInstagramUserSummary.toString())
        put("withTopSpot", withTopSpot.toString())
        put("withSubscriptionStatus", withSubscriptionStatus.toString())
        put("includeInteractionSummaryText", includeInteractionSummaryText.toString())

        trackingId?.let {
            put("trackingId", it)
        }

        withSuperlikes?.let {
            put("withSuperlikes", it.toString())
        }

        isInMutualInbox?.let {
            // This value is sent under the key IsInMutualInboxTest, not under its property name.
            put("IsInMutualInboxTest", it.toString())
        }
    }
}
