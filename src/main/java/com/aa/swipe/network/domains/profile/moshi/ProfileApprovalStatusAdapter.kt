/*
 * Moshi maps ProfileApprovalStatus through these two methods: an incoming integer goes through
 * fromValue, and an outgoing status is written as its value.
 */
package com.aa.swipe.network.domains.profile.moshi

import app.moshi.adapter.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import verification.ProfileApprovalStatus
class ProfileApprovalStatusAdapter : JsonAdapter<ProfileApprovalStatus> {
    @FromJson
    fun fromJson(value: Int) = ProfileApprovalStatus.fromValue(value)

    @ToJson
    fun toJson(model: ProfileApprovalStatus) = model.value
}
