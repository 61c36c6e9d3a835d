package com.aa.swipe.network.domains.profile.dto

import com.squareup.moshi.Json

/**
 * The profile quality check (GET api/affinity/profile/qualitycheck): the profile-completion section
 * the member is asked to finish.
 */
data class ProfileQualityDto(
    @Json(name = "profileCompletion") val profileCompletion: ProfileQualitySectionDto? = null,
)
