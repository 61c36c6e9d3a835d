/*
 * Maps EmailVerificationStatus to and from its integer JSON form: reading passes the number to
 * fromValue, and writing emits the model's value.
 */
package com.aa.swipe.network.domains.emailVerification.moshi

import app.moshi.adapter.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import emailverification.EmailVerificationStatus

class EmailVerificationStatusAdapter : JsonAdapter<EmailVerificationStatus> {
    @FromJson
    fun fromJson(value: Int) = EmailVerificationStatus.fromValue(value)

    @ToJson
    fun toJson(model: EmailVerificationStatus) = model.value
}
