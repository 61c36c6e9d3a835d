/*
 * Maps AuthTwoFactorVerifyType to and from an Int in JSON using Moshi's annotated hooks.
 */
package com.aa.swipe.network.domains.auth.moshi

import auth.AuthTwoFactorVerifyType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.moshi.adapter.JsonAdapter
class AuthTwoFactorVerifyTypeAdapter : JsonAdapter<AuthTwoFactorVerifyType> {
    @FromJson
    fun fromJson(value: Int): AuthTwoFactorVerifyType {
        return AuthTwoFactorVerifyType.fromValue(value)
    }

    @ToJson
    fun toJson(model: AuthTwoFactorVerifyType): Int {
        // Emits the type's value property as the JSON number.
        return model.value
    }
}
