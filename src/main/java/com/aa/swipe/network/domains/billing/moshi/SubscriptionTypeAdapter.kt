/*
 * Converts SubscriptionType to and from its integer JSON form through Moshi's @FromJson and
 * @ToJson methods, using fromValue and value.
 */
package com.aa.swipe.network.domains.billing.moshi

import app.moshi.adapter.JsonAdapter
import subscription.SubscriptionType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class SubscriptionTypeAdapter : JsonAdapter<SubscriptionType> {

    @FromJson
    fun fromJson(value: Int) = SubscriptionType.fromValue(value)

    @ToJson
    fun toJson(model: SubscriptionType) = model.value
}
