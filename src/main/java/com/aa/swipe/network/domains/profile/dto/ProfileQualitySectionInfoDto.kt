package com.aa.swipe.network.domains.profile.dto

import com.squareup.moshi.Json

/** Whether the member is shown the section, may skip it, and the interstitial name it is tracked under. */
data class ProfileQualitySectionInfoDto(
    @Json(name = "isEligible") val eligible: Boolean? = null,
    @Json(name = "isSkippable") val skippable: Boolean? = null,
    @Json(name = "interstitialName") val interstitialName: String? = null,
)
