/*
 * Converts SubscriptionFeatureType between its JSON integer and the type, using fromValue to read
 * and the value property to write, through Moshi's annotated methods.
 */
package com.aa.swipe.network.domains.billing.moshi

import app.moshi.adapter.JsonAdapter
import billing.SubscriptionFeatureType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class SubscriptionFeatureTypeAdapter : JsonAdapter<SubscriptionFeatureType> {

    @FromJson
    fun fromJson(value: Int) = SubscriptionFeatureType.fromValue(value)

    @ToJson
    fun toJson(model: SubscriptionFeatureType) = model.value
}
