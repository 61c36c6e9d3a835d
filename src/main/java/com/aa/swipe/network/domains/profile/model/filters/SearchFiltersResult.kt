package com.aa.swipe.network.domains.profile.model.filters

import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingCategory
import com.squareup.moshi.Json

/**
 * The member's search filters, by kind, with the number of advanced filters they may set.
 */
data class SearchFiltersResult(
    @Json(name = "advancedPreferences") val advancedPreferences: List<ProfileSettingCategory> = emptyList(),
    @Json(name = "datingPreferences") val datingPreferences: List<ProfileSettingCategory> = emptyList(),
    @Json(name = "socialPreferences") val socialPreferences: List<ProfileSettingCategory> = emptyList(),
    @Json(name = "maxFiltersAllowed") val maxFiltersAllowed: Int? = null,
    @Json(name = "isMetricUnits") val isMetricUnits: Boolean = false,
)
