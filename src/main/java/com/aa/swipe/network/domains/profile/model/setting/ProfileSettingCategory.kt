package com.aa.swipe.network.domains.profile.model.setting

import com.squareup.moshi.Json

/**
 * A group of profile settings (e.g. "About me", "Lifestyle").
 */
data class ProfileSettingCategory(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "settings") var settings: List<ProfileSetting> = emptyList(),
    /** The kind of group (e.g. 2: the search preferences of the search filters). */
    @Json(name = "type") val type: Int? = null,
)
