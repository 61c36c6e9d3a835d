package com.aa.swipe.network.domains.profile.model.setting

import com.squareup.moshi.Json

/**
 * The member's answers to one profile setting, and whether it shows on their profile.
 */
data class ProfileSettingDTO(
    @Json(name = "id") val id: Int,
    @Json(name = "visible") val visible: Boolean = true,
    @Json(name = "selections") val selections: List<ProfileSettingSelectionDTO> = emptyList(),
) {
    fun settingId(): Int = id
}
