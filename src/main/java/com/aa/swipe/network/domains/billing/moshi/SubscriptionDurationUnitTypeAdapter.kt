/*
 * Converts SubscriptionDurationUnitType to and from a JSON integer through Moshi's annotated
 * methods, with explicit types: reading goes through fromValue and writing emits the value
 * property.
 */
package com.aa.swipe.network.domains.billing.moshi

import app.moshi.adapter.JsonAdapter
import billing.SubscriptionDurationUnitType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class SubscriptionDurationUnitTypeAdapter : JsonAdapter<SubscriptionDurationUnitType> {
    @FromJson
    fun fromJson(value: Int): SubscriptionDurationUnitType = SubscriptionDurationUnitType.fromValue(value)

    @ToJson
    fun toJson(model: SubscriptionDurationUnitType): Int = model.value
}
