package com.aa.swipe.network.domains.profile.dto

import com.squareup.moshi.Json

/** Whether the member sees display ads. */
data class UpdateUserSettingsAdsDto(
    @Json(name = "enabled") val enabled: Boolean,
)
