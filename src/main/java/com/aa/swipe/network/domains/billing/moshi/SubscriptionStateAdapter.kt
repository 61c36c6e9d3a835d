package com.aa.swipe.network.domains.billing.moshi

import adapter.IntValueAdapter
import billing.SubscriptionState
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Lets Moshi read and write SubscriptionState as its Int value.
 */
class SubscriptionStateAdapter : IntValueAdapter<SubscriptionState> {
    @FromJson
    override fun fromJson(value: Int) = SubscriptionState.fromValue(value)

    @ToJson
    override fun toJson(model: SubscriptionState) = model.value
}
