/*
 * Converts SubscriptionState to and from its integer JSON form through Moshi's @FromJson and
 * @ToJson methods, using fromValue and value.
 */
package com.aa.swipe.network.domains.billing.moshi

import app.moshi.adapter.JsonAdapter
import billing.SubscriptionState
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class SubscriptionStateAdapter : JsonAdapter<SubscriptionState> {
    @FromJson
    fun fromJson(value: Int) = SubscriptionState.fromValue(value)

    @ToJson
    fun toJson(model: SubscriptionState) = model.value
}
