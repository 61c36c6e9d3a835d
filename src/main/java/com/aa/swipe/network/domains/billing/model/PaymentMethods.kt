package com.aa.swipe.network.domains.billing.model

import com.squareup.moshi.Json

/**
 * The member's payment methods.
 */
data class PaymentMethods(
    @Json(name = "items") val paymentMethods: List<PaymentMethod>? = null,
)
