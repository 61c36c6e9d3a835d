package com.aa.swipe.network.domains.profile.model.setting

import com.squareup.moshi.Json

/**
 * One change to the member's own profile: the field's path and its new value.
 */
data class EditSelfProfilesDTO(
    @Json(name = "path") val path: String,
    @Json(name = "value") val value: String,
)
