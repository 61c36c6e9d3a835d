/*
 * Moshi model for a member shown in activity lists. Name, userId, photoUrl and distanceInMiles may
 * be null. Age and the online, super-like and permission flags are non-null without defaults, so
 * the JSON must supply them.
 */
package com.aa.swipe.evvetra.network.domains.activity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Member(
    @Json(name = "name")
    val name: String?,
    @Json(name = "userId")
    val userId: String?,
    @Json(name = "photoUrl")
    val photoUrl: String?,
    @Json(name = "age")
    val age: Int,
    @Json(name = "distanceInMiles")
    val distanceInMiles: Double?,
    @Json(name = "isOnline")
    val isOnline: Boolean,
    @Json(name = "isSuperLikeReceived")
    val isSuperLikeReceived: Boolean,
    @Json(name = "canSendUserLike")
    val canSendUserLike: Boolean,
    @Json(name = "canSendSuperLike")
    val canSendSuperLike: Boolean,
    @Json(name = "canSendMessage")
    val canSendMessage: Boolean,
)
