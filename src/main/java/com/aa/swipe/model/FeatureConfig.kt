/*
 * Holds remote feature settings that Gson fills from JSON, each field bound through
 * @SerializedName to a flat colon-separated key such as "search:Size". Every field is nullable, so
 * a key absent from the JSON leaves its field null and callers must choose their own fallback.
 */
package com.aa.swipe.model

import com.google.gson.annotations.SerializedName

/**
 * The last four settings default to null, so Kotlin callers may construct the class without them,
 * while the earlier eleven must be passed, even if only as null.
 */
data class FeatureConfig(
        @SerializedName("seeWhoLikedYou:PendingLikesVisibilityThreshold") val swlyRevealThreshold: Int?,
        @SerializedName("search:Size") val searchSize: Int?,
        @SerializedName("search:Prefetch") val searchPrefetch: Int?,
        @SerializedName("search:Criteria:Distance:Enabled") val distanceEnabled: Boolean?,
        @SerializedName("search:Criteria:Distance:Increments") val distanceIncrements: List<String>?,
        @SerializedName("aboutMe:Size:MinCharacters") val aboutMeSizeMinCharacters: Int?,
        @SerializedName("aboutMe:Size:MaxCharacters") val aboutMeSizeMaxCharacters: Int?,
        @SerializedName("aboutMe:Required") val aboutMeSizeRequired: Boolean?,
        @SerializedName("faithStatement:Size:MinCharacters") val faithStatementSizeMinCharacters: Int?,
        @SerializedName("faithStatement:Size:MaxCharacters") val faithStatementSizeMaxCharacters: Int?,
        @SerializedName("faithStatement:Required") val faithStatementSizeRequired: Boolean?,
        @SerializedName("usePushForRTC") val usePushForRTC: Boolean? = null,
        @SerializedName("consentManagementEnabled") val consentManagementEnabled: Boolean? = null,
        @SerializedName("liveStreamingEnabled") val liveStreamingEnabled: Boolean? = null,
        @SerializedName("profileAttributesEnabled") val profileAttributesEnabled: Boolean? = null)
