/*
 * Maps CredentialErrorCode to and from a JSON integer for Moshi. Reading passes the number to
 * fromValue, and writing emits the code's value.
 */
package com.aa.swipe.network.domains.onboarding.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import credential.CredentialErrorCode
import app.moshi.adapter.JsonAdapter
class CredentialErrorCodesAdapter : JsonAdapter<CredentialErrorCode> {

    @FromJson
    fun fromJson(value: Int): CredentialErrorCode {
        return CredentialErrorCode.fromValue(value)
    }

    @ToJson
    fun toJson(model: CredentialErrorCode): Int {
        return model.value
    }
}
