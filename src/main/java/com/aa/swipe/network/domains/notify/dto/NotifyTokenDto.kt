package com.aa.swipe.network.domains.notify.dto

import com.squareup.moshi.Json

/** The device's push token, registered for the member with the app version that holds it. */
data class NotifyTokenDto(
    @Json(name = "token") val token: String,
    @Json(name = "appVersion") val appVersion: String,
)
