/*
 * Moshi adapter methods that map a CtaPurchaseFlow to and from its string value.
 */
package com.aa.swipe.network.domains.ratecard.moshi

import cta.CtaPurchaseFlow
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.moshi.adapter.JsonAdapter
class CtaPurchaseFlowDtoAdapter : JsonAdapter<CtaPurchaseFlow> {
    /**
     * A string that matches no entry's value falls back to InAppPurchase instead of throwing.
     */
    @FromJson
    fun fromJson(type: String): CtaPurchaseFlow =
        CtaPurchaseFlow.entries.find { it.value == type } ?: CtaPurchaseFlow.InAppPurchase

    @ToJson
    fun toJson(dto: CtaPurchaseFlow): String = dto.value
}
