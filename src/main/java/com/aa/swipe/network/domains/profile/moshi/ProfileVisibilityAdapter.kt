/*
 * Turns a JSON integer into ProfileVisibility with fromValue and serializes a visibility back to
 * its value for Moshi.
 */
package com.aa.swipe.network.domains.profile.moshi

import app.moshi.adapter.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import visibility.ProfileVisibility
class ProfileVisibilityAdapter : JsonAdapter<ProfileVisibility> {
    @FromJson
    fun fromJson(value: Int) = ProfileVisibility.fromValue(value)

    @ToJson
    fun toJson(model: ProfileVisibility) = model.value
}
