package com.aa.swipe.network.domains.notify.dto

import com.squareup.moshi.Json

/**
 * Several notification settings changed at once.
 */
data class BulkUpdateNotificationDto(
    @Json(name = "items") val notifications: List<BulkNotification>,
)
