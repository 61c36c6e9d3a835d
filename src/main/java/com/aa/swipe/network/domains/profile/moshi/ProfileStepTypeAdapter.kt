/*
 * Converts ProfileStepType between a JSON integer and the type for Moshi. It uses fromValue when
 * reading, which can give null, and value when writing.
 */
package com.aa.swipe.network.domains.profile.moshi

import app.moshi.adapter.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.aa.swipe.network.domains.profile.model.onboarding.ProfileStepType

class ProfileStepTypeAdapter : JsonAdapter<ProfileStepType> {

    @FromJson
    fun fromJson(value: Int): ProfileStepType? {
        return ProfileStepType.fromValue(value)
    }

    @ToJson
    fun toJson(type: ProfileStepType): Int {
        return type.value
    }
}
