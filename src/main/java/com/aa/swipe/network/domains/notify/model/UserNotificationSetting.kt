/*
 * Holds one notification setting as exchanged in JSON; every field may be absent and defaults to
 * null except isEnabled, which has no default.
 */
package com.aa.swipe.network.domains.notify.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import notifications.DigestFrequency
import notification.NotifyType

/**
 * isEnabled is a var, so it can be switched in place after decoding.
 */
@JsonClass(generateAdapter = true)
data class UserNotificationSetting(
    @Json(name = "notificationSettingType")
    val notificationType: NotifyType? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "communicationType")
    val communicationType: Int? = null,
    @Json(name = "deliveryType")
    val deliveryType: Int? = null,
    @Json(name = "isEnabled")
    var isEnabled: Boolean,
    @Json(name = "digestFrequency")
    val digestFrequency: DigestFrequency? = null,
)
