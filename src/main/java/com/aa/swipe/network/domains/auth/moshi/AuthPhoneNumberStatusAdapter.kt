/*
 * Maps AuthPhoneNumberStatus, the type of SmsCodeResult.loginDisabled, to and from its Int JSON
 * form for Moshi.
 */
package com.aa.swipe.network.domains.auth.moshi

import auth.AuthPhoneNumberStatus
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.moshi.adapter.JsonAdapter
class AuthPhoneNumberStatusAdapter : JsonAdapter<AuthPhoneNumberStatus> {
    @FromJson
    fun fromJson(value: Int): AuthPhoneNumberStatus {
        // Ints are resolved by the fromValue lookup.
        return AuthPhoneNumberStatus.fromValue(value)
    }

    @ToJson
    fun toJson(model: AuthPhoneNumberStatus): Int {
        return model.value
    }
}
