/*
 * Holds one payment method record exchanged as JSON through Moshi, with PaymentMethodJsonAdapter
 * converting it in both directions. Every property is nullable and defaults to null, so a missing
 * key and an explicit JSON null both yield null.
 */
package com.aa.swipe.network.domains.billing.model

import paymenttypes.CardProviderType
import billing.PaymentMethodType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethod(
    @Json(name = "id") val id: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "type") val type: PaymentMethodType? = null,
    @Json(name = "isDefault") val isDefault: Boolean? = null,
    @Json(name = "isActive") val isActive: Boolean? = null,
    @Json(name = "hasName") val hasName: Boolean? = null,
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "postalCode") val postalCode: String? = null,
    @Json(name = "bankIdentification") val bankIdentification: String? = null,
    @Json(name = "accountNumber") val accountNumber: String? = null,
    @Json(name = "cardProviderType") val cardProviderType: CardProviderType? = null,
    @Json(name = "expirationMonth") val expirationMonth: Int? = null,
    @Json(name = "expirationYear") val expirationYear: Int? = null,
    @Json(name = "paymentMethodTokenId") val paymentMethodTokenId: Int? = null,
)
