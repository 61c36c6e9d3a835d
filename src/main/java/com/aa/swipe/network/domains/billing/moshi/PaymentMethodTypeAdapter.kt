/*
 * Converts PaymentMethodType to and from its integer JSON form: Moshi calls fromValue when reading
 * a number and writes the value property back.
 */
package com.aa.swipe.network.domains.billing.moshi

import app.moshi.adapter.JsonAdapter
import billing.PaymentMethodType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class PaymentMethodTypeAdapter : JsonAdapter<PaymentMethodType> {

    @FromJson
    fun fromJson(value: Int) = PaymentMethodType.fromValue(value)

    @ToJson
    fun toJson(model: PaymentMethodType) = model.value
}
