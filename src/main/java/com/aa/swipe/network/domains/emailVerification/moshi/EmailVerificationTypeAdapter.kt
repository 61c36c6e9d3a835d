/*
 * Maps EmailVerificationType to and from its integer JSON form: reading passes the number to
 * fromValue, and writing emits the model's value.
 */
package com.aa.swipe.network.domains.emailVerification.moshi

import app.moshi.adapter.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import verification.EmailVerificationType
class EmailVerificationTypeAdapter : JsonAdapter<EmailVerificationType> {
    @FromJson
    fun fromJson(value: Int) = EmailVerificationType.fromValue(value)

    @ToJson
    fun toJson(model: EmailVerificationType) = model.value
}
