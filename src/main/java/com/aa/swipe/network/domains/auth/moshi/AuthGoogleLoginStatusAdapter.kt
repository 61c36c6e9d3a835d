/*
 * Lets Moshi read and write AccountStatus as a JSON Int through the annotated methods below.
 */
package com.aa.swipe.network.domains.auth.moshi

import auth.AccountStatus
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.moshi.adapter.JsonAdapter
class AuthGoogleLoginStatusAdapter : JsonAdapter<AccountStatus> {
    @FromJson
    fun fromJson(value: Int): AccountStatus {
        return AccountStatus.fromValue(value)
    }

    @ToJson
    fun toJson(model: AccountStatus): Int {
        // Emits the value property.
        return model.value
    }
}
