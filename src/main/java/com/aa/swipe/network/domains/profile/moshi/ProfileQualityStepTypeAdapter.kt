/*
 * Converts RuleType to and from a JSON integer, decoding through fromValue and encoding through
 * the value property.
 */
package com.aa.swipe.network.domains.profile.moshi

import app.moshi.adapter.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import profile.quality.RuleType

class ProfileQualityStepTypeAdapter : JsonAdapter<RuleType> {
    @FromJson
    fun fromJson(value: Int) = RuleType.fromValue(value)

    @ToJson
    fun toJson(value: RuleType) = value.value
}
