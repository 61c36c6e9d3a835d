/*
 * Describes the body of an interaction request, renaming origin and timestamp to featureOrigin and
 * senderClientEventTime in JSON.
 */
package com.aa.swipe.network.domains.interactions.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * With generateAdapter set, Moshi uses InteractionsRequestDtoJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class InteractionsRequestDto(
    @Json(name = "recipientUserId")
    val recipientUserId: String,
    @Json(name = "featureOrigin")
    val origin: Int,
    @Json(name = "trackingId")
    val trackingId: String,
    @Json(name = "messageContent")
    val messageContent: String,
    @Json(name = "contextTrackingId")
    val contextTrackingId: String,
    @Json(name = "senderClientEventTime")
    val timestamp: Date,
    @Json(name = "isSuperLike")
    val isSuperLike: Boolean,
)
