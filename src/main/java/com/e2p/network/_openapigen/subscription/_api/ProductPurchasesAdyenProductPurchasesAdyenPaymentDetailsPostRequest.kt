/*
 * Holds the fields of a payment-details request body, which kotlinx.serialization converts to and
 * from JSON under the key named in each property's @SerialName.
 */
package com.e2p.network._openapigen.subscription._api

import com.e2p.network._openapigen.subscription._enum.ProductPurchasesAdyenPaymentTypeRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so callers set only the fields they need. With
 * a default Json instance, encodeDefaults is off, so fields left at null are left out of the
 * encoded JSON.
 */
@Serializable

data class ProductPurchasesAdyenProductPurchasesAdyenPaymentDetailsPostRequest (

    @SerialName(value = "productTokens") val productTokens: kotlin.collections.List<kotlin.String>? = null,

    @SerialName(value = "paymentType") val paymentType: ProductPurchasesAdyenPaymentTypeRequest? = null,

    @SerialName(value = "installmentKey") val installmentKey: kotlin.Int? = null,

    @SerialName(value = "isExpressCheckoutEligible") val isExpressCheckoutEligible: kotlin.Boolean? = null,

    @SerialName(value = "suppressBoostConsumption") val suppressBoostConsumption: kotlin.Boolean? = null,

    @SerialName(value = "externalTransactionToken") val externalTransactionToken: kotlin.String? = null,

    @SerialName(value = "packageName") val packageName: kotlin.String? = null,

    @SerialName(value = "paymentValidationDetails") val paymentValidationDetails: kotlin.String? = null,

    @SerialName(value = "paymentToken") val paymentToken: kotlin.String? = null,

    @SerialName(value = "isNewCard") val isNewCard: kotlin.Boolean? = null

) {
}
