/*
 * Moshi adapter methods that convert a ProductType to and from its integer value.
 */
package com.aa.swipe.network.domains.ratecard.moshi

import ratecard.ProductType
import com.squareup.moshi.ToJson
import com.squareup.moshi.FromJson
import app.moshi.adapter.JsonAdapter
class RateCardCategoryDtoAdapter : JsonAdapter<ProductType> {
    /**
     * An integer that matches no constant's value decodes to ProductType.Unknown.
     */
    @FromJson
    fun fromJson(value: Int): ProductType = ProductType.values().find { it.value == value } ?: ProductType.Unknown

    @ToJson
    fun toJson(type: ProductType): Int = type.value
}
