/*
 * Forwards billing calls to BillingService and returns each ApiResponse as it is, except for
 * provisioning, where a Play Billing Purchase is flattened into a provision request together with
 * rate-card, product-type and promo details. The class holds no state of its own beyond the
 * service, so its methods can be called in any order. Each one suspends only for as long as the
 * service call it wraps.
 */
package com.aa.swipe.billing.repository

import com.aa.swipe.network.domains.billing.model.GooglePlayIABFailuresPostRequest
import com.aa.swipe.network.domains.billing.model.PaymentMethods
import com.aa.swipe.network.domains.billing.model.ProvisionGooglePlayPurchaseGooglePlayProvisionRequest
import com.aa.swipe.network.domains.billing.model.ProvisionGooglePlayPurchasePostResponse
import com.aa.swipe.network.domains.billing.model.SubscriptionSummary
import com.aa.swipe.network.domains.billing.model.SubscriptionsResult
import com.aa.swipe.network.domains.billing.service.BillingService
import com.aa.swipe.network.retrofit.ApiResponse
import com.android.billingclient.api.Purchase
import ratecard.ProductType

class BillingRepository(
    private val billingService: BillingService,
) {
    suspend fun getPaymentMethods(): ApiResponse<PaymentMethods> = billingService.fetchPaymentMethods()

    suspend fun getSubscriptionSummary(): ApiResponse<SubscriptionSummary> = billingService.fetchSubscriptionSummary()

    suspend fun getSubscriptions(): ApiResponse<SubscriptionsResult> = billingService.fetchSubscriptions()

    /**
     * The request takes its fields by position, so their order must match the request constructor.
     * The first product id fills two slots, and both are null if the purchase lists no products. A
     * missing appRateCardKey is sent as 0, so the server cannot tell null from an explicit 0.
     */
    suspend fun provisionGooglePlayPurchase(
        purchase: Purchase,
        appRateCardKey: Int?,
        rateCardRefId: String?,
        productType: ProductType,
        promoId: String?,
    ): ApiResponse<ProvisionGooglePlayPurchasePostResponse> = billingService.provisionGooglePlayPurchase(
        ProvisionGooglePlayPurchaseGooglePlayProvisionRequest(
            purchase.accountIdentifiers?.obfuscatedAccountId,
            purchase.orderId,
            purchase.packageName,
            purchase.products.firstOrNull(),
            purchase.products.firstOrNull(),
            purchase.purchaseToken,
            purchase.signature,
            purchase.purchaseTime,
            purchase.originalJson,
            purchase.developerPayload,
            purchase.purchaseState,
            appRateCardKey ?: 0,
            rateCardRefId,
            productType.value,
            promoId,
        ),
    )

    suspend fun postIabFailures(
        productId: String,
        errorMessage: String?,
        paymentResult: String,
    ): ApiResponse<Unit> = billingService.reportGooglePlayIabFailures(
        GooglePlayIABFailuresPostRequest(productId, errorMessage, paymentResult),
    )

    suspend fun updateAutoRenewal(
        acctDtlId: Int?,
        enabled: Boolean,
    ): ApiResponse<Unit> = billingService.updateAutoRenewStatus(
        acctDtlId,
        enabled,
    )
}
