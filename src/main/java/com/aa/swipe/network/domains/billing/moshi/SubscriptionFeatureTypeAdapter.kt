package com.aa.swipe.network.domains.billing.moshi

import app.moshi.adapter.JsonAdapter as IntValueAdapter
import billing.SubscriptionFeatureType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Lets Moshi read and write SubscriptionFeatureType as its Int value.
 */
class SubscriptionFeatureTypeAdapter : IntValueAdapter<SubscriptionFeatureType> {

    @FromJson
    fun fromJson(value: Int) = SubscriptionFeatureType.fromValue(value)

    @ToJson
    fun toJson(model: SubscriptionFeatureType) = model.value
}
