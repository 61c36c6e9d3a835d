/*
 * Maps AuthTwoFactorSourceType to and from an Int in JSON using Moshi's annotated hooks.
 */
package com.aa.swipe.network.domains.auth.moshi

import auth.AuthTwoFactorSourceType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.moshi.adapter.JsonAdapter
class AuthTwoFactorSourceTypeAdapter : JsonAdapter<AuthTwoFactorSourceType> {
    @FromJson
    fun fromJson(value: Int): AuthTwoFactorSourceType {
        return AuthTwoFactorSourceType.fromValue(value)
    }

    @ToJson
    fun toJson(model: AuthTwoFactorSourceType): Int {
        // Emits the type's value property as the JSON number.
        return model.value
    }
}
