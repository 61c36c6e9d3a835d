/*
 * Holds the body of a product purchase request as an immutable data class that
 * kotlinx.serialization can encode and decode, carrying product tokens, a payment type, card and
 * payer fields and checkout flags.
 */
package com.e2p.network._openapigen.subscription._api

import com.e2p.network._openapigen.subscription._enum.ProductPurchasesAdyenPaymentTypeRequest
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so callers can build the request with any
 * subset of fields. Whether null fields are written out or left out depends on the encodeDefaults
 * and explicitNulls settings of the Json instance that encodes it.
 */
@Serializable
public data class ProductPurchasesAdyenProductPurchasesAdyenV2PostRequest(
    public val productTokens: List<String>? = null,
    public val paymentType: ProductPurchasesAdyenPaymentTypeRequest? = null,
    public val encCardNumber: String? = null,
    public val encExpiryMonth: String? = null,
    public val encExpiryYear: String? = null,
    public val encCvv2: String? = null,
    public val firstName: String? = null,
    public val lastName: String? = null,
    public val postalCode: String? = null,
    public val installmentKey: Int? = null,
    public val isExpressCheckoutEligible: Boolean? = null,
    public val suppressBoostConsumption: Boolean? = null,
    public val externalTransactionToken: String? = null,
    public val packageName: String? = null,
    public val browserInfo: String? = null,
    public val channel: String? = null,
    public val origin: String? = null,
    public val returnUrl: String? = null,
    public val threeDS2SdkVersion: String? = null,
    public val paymentToken: String? = null,
    public val isNewCard: Boolean? = null,
    public val cardBin: String? = null,
)
