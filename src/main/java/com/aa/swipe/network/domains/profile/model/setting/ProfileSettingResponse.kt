package com.aa.swipe.network.domains.profile.model.setting

import com.squareup.moshi.Json

/**
 * The profile settings, by category, with their options and the member's answers.
 */
data class ProfileSettingResponse(
    @Json(name = "categories") val categories: List<ProfileSettingCategory?>? = null,
)
