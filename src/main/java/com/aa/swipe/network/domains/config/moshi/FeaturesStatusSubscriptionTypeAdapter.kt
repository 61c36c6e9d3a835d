/*
 * Converts a subscription type to and from an integer in JSON for Moshi: reading passes the number
 * to fromValue, and writing emits the type's value property.
 */
package com.aa.swipe.network.domains.config.moshi

import app.moshi.adapter.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import subscription.SubscriptionType as FeaturesStatusSubscriptionType

public class FeaturesStatusSubscriptionTypeAdapter : JsonAdapter<FeaturesStatusSubscriptionType> {
    @FromJson
    public fun fromJson(value: Int): FeaturesStatusSubscriptionType {
        return FeaturesStatusSubscriptionType.fromValue(value)
    }

    @ToJson
    public fun toJson(value: FeaturesStatusSubscriptionType): Int {
        return value.value
    }
}
