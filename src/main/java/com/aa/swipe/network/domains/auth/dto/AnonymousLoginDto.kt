/*
 * Builds the request body Moshi serializes for an anonymous login, pairing caller-supplied
 * identifiers with details about the device.
 */
package com.aa.swipe.network.domains.auth.dto

import android.os.Build
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dateutils.DateUtils

/**
 * The defaulted fields read the device model, the manufacturer and the time-zone offset in hours
 * when an instance is built, so callers normally leave them out.
 */
@JsonClass(generateAdapter = true)
class AnonymousLoginDto(
    @Json(name = "trackingId") val trackingId: String?,
    @Json(name = "bannerId") val bannerId: String?,
    @Json(name = "siteCode") val siteCode: Int,
    @Json(name = "promoId") val promoId: String?,
    @Json(name = "emailId") val emailId: String?,
    @Json(name = "model") val model: String = Build.MODEL,
    @Json(name = "manufacturer") val manufacturer: String = Build.MANUFACTURER,
    @Json(name = "currentToken") val currentToken: String?,
    @Json(name = "previousUserId") val previousUserId: String?,
    @Json(name = "timezoneOffset") val timezoneOffset: Int = DateUtils.getTimeZoneOffsetHours(),
)
