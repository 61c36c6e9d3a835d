/*
 * Declares the store billing operations the app uses. Query methods deliver their results later
 * through suspend callbacks, while purchase and restore calls return nothing and publish their
 * outcomes only on a state flow.
 */
package com.aa.swipe.billing.client

import android.app.Activity
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.StateFlow
import purchase.PurchaseResult
import purchase.PurchaseType

/**
 * Interacts directly with Google Play Billing via the [com.aa.swipe.billing.client.BillingClient]
 * Purchase events are emitted via the [purchaseState] Flow
 */
@Suppress("TooManyFunctions")
interface BillingClient {
    val purchaseState: StateFlow<PurchaseResult?>

    fun queryPurchases(onComplete: suspend (List<Purchase>) -> Unit)

    fun queryCurrencyCode(onComplete: suspend (String?) -> Unit)

    /**
     * This call returns nothing, so callers must collect purchaseState to learn whether the
     * purchase succeeded, failed or was cancelled.
     */
    fun launchPurchase(
        activity: Activity,
        purchaseType: PurchaseType,
        sku: String,
        appRateCardKey: Int?,
        rateCardRefId: String?,
        offerTag: String?,
        promoId: String?,
    )

    fun queryActiveSku(onComplete: suspend (String?) -> Unit)

    fun restorePurchases()
}
