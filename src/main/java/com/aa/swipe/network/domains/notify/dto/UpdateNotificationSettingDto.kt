/*
 * Pairs an enabled flag with a nullable digest frequency; unlike BulkNotification, the frequency
 * has no default, so callers must pass it.
 */
package com.aa.swipe.network.domains.notify.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import notifications.DigestFrequency

@JsonClass(generateAdapter = true)
data class UpdateNotificationSettingDto(
    @Json(name = "isEnabled") val isEnabled: Boolean,
    @Json(name = "digestFrequency") val digestFrequency: DigestFrequency?,
)
