package com.aa.swipe.network.domains.profile.dto

import com.squareup.moshi.Json

/** One section of the profile quality check: its interstitial details and the steps still open. */
data class ProfileQualitySectionDto(
    @Json(name = "info") val info: ProfileQualitySectionInfoDto? = null,
    @Json(name = "steps") val steps: List<ProfileQualityStepDto>? = null,
)
