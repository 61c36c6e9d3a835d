/*
 * Configuration with one required Boolean read from allow_sensitive; a missing key fails parsing.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.remoteConfig.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteConfigurationResponse(
    @Json(name = "allow_sensitive") val allowSensitive: Boolean,
)
