/*
 * Top-level response holding interest categories and intents; each list is empty rather than null
 * when omitted.
 */
package com.aa.swipe.evvetra.network.domains.profile.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileOptionsGetResponse(
    @Json(name = "interests") val interests: List<ProfileInterestCategory> = emptyList(),
    @Json(name = "intents") val intents: List<ProfileIntent> = emptyList(),
)
