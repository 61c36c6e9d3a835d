/*
 * Moshi adapter that reads and writes ProfileBadgeType as its integer value, using fromValue on
 * input and value on output.
 */
package com.aa.swipe.api.adapter

import app.moshi.adapter.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.aa.swipe.model.ProfileBadgeType

class ProfileBadgeTypeAdapter : JsonAdapter<ProfileBadgeType> {
    @FromJson
    fun fromJson(value: Int): ProfileBadgeType = ProfileBadgeType.fromValue(value)

    @ToJson
    fun toJson(profileBadgeType: ProfileBadgeType) = profileBadgeType.value
}
