package com.aa.swipe.network.domains.notify.model

import com.squareup.moshi.Json

/** The member's notification switches for one channel (push or e-mail), one for each kind. */
data class UserNotificationSettings(
    @Json(name = "notificationTypes") val notificationTypes: List<UserNotificationSetting>? = null,
)
