package com.aa.swipe.api.adapter

import json.JsonConverter
import Tp.f_2
import Tp.w_2
import com.aa.swipe.model.ProfileBadgeType

/**
 * Badge types travel in JSON as their Int value, decoded through fromValue.
 */
class ProfileBadgeTypeAdapter : JsonConverter<ProfileBadgeType> {
    @f_2
    fun fromJson(value: Int): ProfileBadgeType = ProfileBadgeType.fromValue(value)

    @w_2
    fun toJson(profileBadgeType: ProfileBadgeType) = profileBadgeType.value
}
