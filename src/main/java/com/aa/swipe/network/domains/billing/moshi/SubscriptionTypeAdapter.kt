package com.aa.swipe.network.domains.billing.moshi

import adapter.IntValueAdapter
import billing.SubscriptionType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Lets Moshi read and write SubscriptionType as its Int value.
 */
class SubscriptionTypeAdapter : IntValueAdapter<SubscriptionType> {

    @FromJson
    override fun fromJson(value: Int) = SubscriptionType.fromValue(value)

    @ToJson
    override fun toJson(model: SubscriptionType) = model.value
}
