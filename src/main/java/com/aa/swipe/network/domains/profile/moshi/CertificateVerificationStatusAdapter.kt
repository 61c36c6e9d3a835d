/*
 * Maps CertificateVerificationStatus to and from its integer JSON form: fromJson looks the number
 * up with fromValue, and toJson writes the value property.
 */
package com.aa.swipe.network.domains.profile.moshi

import app.moshi.adapter.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import status.CertificateVerificationStatus

class CertificateVerificationStatusAdapter : JsonAdapter<CertificateVerificationStatus> {
    @FromJson
    fun fromJson(value: Int) = CertificateVerificationStatus.fromValue(value)

    @ToJson
    fun toJson(model: CertificateVerificationStatus) = model.value
}
