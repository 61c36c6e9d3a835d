/*
 * Describes one notification setting change: the setting type, the communication channel, whether
 * it is on, and a digest frequency that stays null when omitted.
 */
package com.aa.swipe.network.domains.notify.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import notifications.DigestFrequency

@JsonClass(generateAdapter = true)
data class BulkNotification(
    @Json(name = "notificationSettingType") val settingType: String,
    @Json(name = "communicationType") val communicationType: String,
    @Json(name = "isEnabled") val isEnabled: Boolean,
    @Json(name = "digestFrequency") val digestFrequency: DigestFrequency? = null,
)
