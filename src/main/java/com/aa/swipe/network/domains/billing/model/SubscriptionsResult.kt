package com.aa.swipe.network.domains.billing.model

import com.squareup.moshi.Json

/**
 * The member's subscriptions.
 */
data class SubscriptionsResult(
    @Json(name = "items") val subscriptions: List<Subscription>? = null,
)
