/*
 * Maps ProfileCaptureElementType to and from a plain JSON integer for Moshi. Reading goes through
 * fromValue, whose result may be null, and writing emits the type's value.
 */
package com.aa.swipe.network.domains.profile.moshi

import app.moshi.adapter.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.aa.swipe.network.domains.profile.model.onboarding.ProfileCaptureElementType

class ProfileCaptureElementTypeAdapter : JsonAdapter<ProfileCaptureElementType> {

    @FromJson
    fun fromJson(value: Int): ProfileCaptureElementType? {
        return ProfileCaptureElementType.fromValue(value)
    }

    @ToJson
    fun toJson(type: ProfileCaptureElementType): Int {
        return type.value
    }
}
