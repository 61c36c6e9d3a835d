package com.aa.swipe.network.domains.billing.moshi

import adapter.IntValueAdapter
import billing.SubscriptionDurationUnitType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Lets Moshi read and write SubscriptionDurationUnitType as its plain Int value.
 */
class SubscriptionDurationUnitTypeAdapter : IntValueAdapter<SubscriptionDurationUnitType> {
    @FromJson
    override fun fromJson(value: Int): SubscriptionDurationUnitType = SubscriptionDurationUnitType.fromValue(value)

    @ToJson
    override fun toJson(model: SubscriptionDurationUnitType): Int = model.value
}
