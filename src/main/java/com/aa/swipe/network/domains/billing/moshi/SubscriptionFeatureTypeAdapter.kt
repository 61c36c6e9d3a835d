package com.aa.swipe.network.domains.billing.moshi

import adapter.IntValueAdapter
import billing.SubscriptionFeatureType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Lets Moshi read and write SubscriptionFeatureType as its Int value.
 */
class SubscriptionFeatureTypeAdapter : IntValueAdapter<SubscriptionFeatureType> {

    @FromJson
    override fun fromJson(value: Int) = SubscriptionFeatureType.fromValue(value)

    @ToJson
    override fun toJson(model: SubscriptionFeatureType) = model.value
}
