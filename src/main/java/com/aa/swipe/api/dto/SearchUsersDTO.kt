package com.aa.swipe.api.dto

import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingDTO
import com.squareup.moshi.Json

/**
 * A deck request: where the member is, how many members to return after [cursor], in which search
 * mode, with which filters.
 */
data class SearchUsersDTO(
    @Json(name = "lat") val lat: Double?,
    @Json(name = "lng") val lng: Double?,
    @Json(name = "limit") val limit: Int,
    @Json(name = "cursor") val cursor: String? = null,
    @Json(name = "modeType") val modeType: Int,
    @Json(name = "searchFilters") val searchFilters: List<ProfileSettingDTO>? = null,
) {
    /** Results are kept per search mode. */
    val searchModeKey: Int get() = modeType
}
