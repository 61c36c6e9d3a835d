/*
 * Holds one settings change as an operation, a target path and a value for Moshi to serialize; the
 * operation defaults to replace.
 */
package com.aa.swipe.network.domains.profile.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import usersettings.UserSettingsUpdatePath
@JsonClass(generateAdapter = true)
data class UserSettingsUpdateDto(
    @Json(name = "op") val op: String = "replace",
    @Json(name = "path") val path: UserSettingsUpdatePath,
    @Json(name = "value") val value: Any
)
