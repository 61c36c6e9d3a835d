/*
 * Converts CardProviderType to and from its integer JSON form through Moshi's @FromJson and
 * @ToJson methods, using fromValue and value.
 */
package com.aa.swipe.network.domains.billing.moshi

import app.moshi.adapter.JsonAdapter
import paymenttypes.CardProviderType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CardProviderTypeAdapter : JsonAdapter<CardProviderType>{
    @FromJson
    fun fromJson(value: Int) = CardProviderType.fromValue(value)

    @ToJson
    fun toJson(model: CardProviderType) = model.value
}
