/*
 * Holds one user's profile summary as read from JSON by Moshi. Each property is tied to its JSON
 * key through an explicit @Json name, so renaming a Kotlin property does not change the wire
 * format. Implementing java.io.Serializable lets instances go through Java object serialization.
 */
package com.aa.swipe.network.domains.profile.model

import com.squareup.moshi.Json
import status.OnlineStatus
import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover every constructor property. Because handle,
 * primaryPhotoId and primaryPhotoUri are var, changing one after the object is stored in a
 * hash-based collection changes its hash and can break lookups.
 */
data class UserSummary(

    @Json(name = "userId")
    val userId: String,

    @Json(name = "handle")
    var handle: String,

    @Json(name = "headline")
    val headline: String?,

    @Json(name = "isBirthday")
    val isBirthday: Boolean,

    @Json(name = "primaryPhotoId")
    var primaryPhotoId: String?,

    @Json(name = "photoCount")
    val photoCount: Int,

    @Json(name = "primaryPhotoThumbnailUri")
    val primaryPhotoThumbnailUri: String,

    @Json(name = "self")
    val self: Self?,

    @Json(name = "seek")
    val seek: Seek?,

    @Json(name = "isProfileHighlighted")
    val isProfileHighlighted: Boolean,

    @Json(name = "profileCreateDt")
    val profileCreateDt: String,

    @Json(name = "profileUpdateDt")
    val profileUpdateDt: String,

    @Json(name = "lastLoginDt")
    val lastLoginDt: String?,

    @Json(name = "isOnline")
    val isOnline: Boolean,

    @Json(name = "isAvailableForChat")
    val isAvailableForChat: Boolean,

    @Json(name = "isUserProfileVisible")
    val isUserProfileVisible: Boolean,

    @Json(name = "isMyProfileVisible")
    val isMyProfileVisible: Boolean,

    @Json(name = "isNew")
    val isNew: Boolean,

    @Json(name = "primaryPhotoUri")
    var primaryPhotoUri: String?,

    @Json(name = "primaryPhotoUriType")
    val primaryPhotoUriType: Int,

    @Json(name = "onlineStatus")
    val onlineStatus: OnlineStatus?,

    @Json(name = "onlineStatusString")
    val onlineStatusString: String

) : Serializable
