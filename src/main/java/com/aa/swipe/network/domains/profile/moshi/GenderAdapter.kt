/*
 * Moshi converter for Gender, which travels as an integer in JSON: fromValue decodes it and value
 * encodes it.
 */
package com.aa.swipe.network.domains.profile.moshi

import app.moshi.adapter.JsonAdapter
import com.aa.swipe.network.domains.profile.model.Gender
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class GenderAdapter : JsonAdapter<Gender> {
    @FromJson
    fun fromJson(value: Int) = Gender.fromValue(value)

    @ToJson
    fun toJson(model: Gender) = model.value
}
