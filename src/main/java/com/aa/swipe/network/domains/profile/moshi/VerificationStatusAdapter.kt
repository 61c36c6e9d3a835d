/*
 * Decodes VerificationStatus from a JSON integer with fromValue and encodes it as its value, via
 * Moshi's annotated adapter methods.
 */
package com.aa.swipe.network.domains.profile.moshi

import app.moshi.adapter.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import verification.VerificationStatus
class VerificationStatusAdapter : JsonAdapter<VerificationStatus> {
    @FromJson
    fun fromJson(value: Int) = VerificationStatus.fromValue(value)

    @ToJson
    fun toJson(model: VerificationStatus) = model.value
}
