package com.aa.swipe.network.domains.profile.model

import json.JsonName
import status.OnlineStatus
import java.io.Serializable

/**
 * Java serialization also writes Self, Seek and OnlineStatus, so each must be serializable, or
 * writing an instance that holds one fails. handle, primaryPhotoId and primaryPhotoUri are mutable
 * yet count in the generated equals and hashCode, so changing one strands an instance already
 * stored in a hash-based collection.
 */
data class UserSummary(

    @JsonName(name = "userId")
    val userId: String,

    @JsonName(name = "handle")
    var handle: String,

    @JsonName(name = "headline")
    val headline: String?,

    @JsonName(name = "isBirthday")
    val isBirthday: Boolean,

    @JsonName(name = "primaryPhotoId")
    var primaryPhotoId: String?,

    @JsonName(name = "photoCount")
    val photoCount: Int,

    @JsonName(name = "primaryPhotoThumbnailUri")
    val primaryPhotoThumbnailUri: String,

    @JsonName(name = "self")
    val self: Self?,

    @JsonName(name = "seek")
    val seek: Seek?,

    @JsonName(name = "isProfileHighlighted")
    val isProfileHighlighted: Boolean,

    @JsonName(name = "profileCreateDt")
    val profileCreateDt: String,

    @JsonName(name = "profileUpdateDt")
    val profileUpdateDt: String,

    @JsonName(name = "lastLoginDt")
    val lastLoginDt: String?,

    @JsonName(name = "isOnline")
    val isOnline: Boolean,

    @JsonName(name = "isAvailableForChat")
    val isAvailableForChat: Boolean,

    @JsonName(name = "isUserProfileVisible")
    val isUserProfileVisible: Boolean,

    @JsonName(name = "isMyProfileVisible")
    val isMyProfileVisible: Boolean,

    @JsonName(name = "isNew")
    val isNew: Boolean,

    @JsonName(name = "primaryPhotoUri")
    var primaryPhotoUri: String?,

    @JsonName(name = "primaryPhotoUriType")
    val primaryPhotoUriType: Int,

    @JsonName(name = "onlineStatus")
    val onlineStatus: OnlineStatus?,

    @JsonName(name = "onlineStatusString")
    val onlineStatusString: String

) : Serializable
