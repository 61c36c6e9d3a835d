/*
 * Holds the profile payload that ProfileResponseJsonAdapter reads and writes. The three lists fall
 * back to empty lists when their keys are absent, and every other non-null field must be present
 * in the input.
 */
package com.aa.swipe.evvetra.network.domains.profile.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Only e2PUserId may be null, and the four Int fields have no default values.
 */
@JsonClass(generateAdapter = true)
data class ProfileResponse(
    @Json(name = "e2PUserId")
    val e2PUserId: String?,
    @Json(name = "siteCode")
    val siteCode: Int,
    @Json(name = "createdAt")
    val createdAt: Date,
    @Json(name = "interests")
    val interests: List<ProfileInterest> = emptyList(),
    @Json(name = "intents")
    val intents: List<ProfileIntent> = emptyList(),
    @Json(name = "communities")
    val communities: List<JoinedCommunity> = emptyList(),
    @Json(name = "unviewedUpdatesCount")
    val unviewedUpdatesCount: Int,
    @Json(name = "unviewedWavesCount")
    val unviewedWavesCount: Int,
    @Json(name = "unviewedProfileViewsCount")
    val unviewedProfileViewsCount: Int,
)
