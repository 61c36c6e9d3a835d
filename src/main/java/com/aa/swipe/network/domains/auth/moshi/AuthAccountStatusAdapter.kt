/*
 * Converts AuthAccountStatus to and from its Int in JSON through Moshi's @FromJson and @ToJson
 * hooks.
 */
package com.aa.swipe.network.domains.auth.moshi

import auth.AuthAccountStatus
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.moshi.adapter.JsonAdapter
class AuthAccountStatusAdapter : JsonAdapter<AuthAccountStatus> {
    @FromJson
    fun fromJson(value: Int): AuthAccountStatus {
        // Any Int is resolved by fromValue.
        return AuthAccountStatus.fromValue(value)
    }

    @ToJson
    fun toJson(model: AuthAccountStatus): Int {
        return model.value
    }
}
