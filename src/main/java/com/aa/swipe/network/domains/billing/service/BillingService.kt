/*
 * Wraps the SubscriptionApi Retrofit interface in suspend methods that each return an ApiResponse.
 * Every method gets the interface through getApi() inside a block passed to one of the base
 * class's helpers. The read and provision calls go through execute. The two write calls that
 * return no body go through executeRequest with logBodyErrors set to true.
 */
package com.aa.swipe.network.domains.billing.service

import app.billing.api.SubscriptionApi
import billing.PaymentMethodType
import subscription.SubscriptionType
import com.aa.swipe.network.domains.billing.dto.UpdateAutoRenewStatusDto
import com.aa.swipe.network.domains.billing.model.GooglePlayIABFailuresPostRequest
import com.aa.swipe.network.domains.billing.model.PaymentMethods
import com.aa.swipe.network.domains.billing.model.ProvisionGooglePlayPurchaseGooglePlayProvisionRequest
import com.aa.swipe.network.domains.billing.model.ProvisionGooglePlayPurchasePostResponse
import com.aa.swipe.network.domains.billing.model.SubscriptionSummary
import com.aa.swipe.network.domains.billing.model.SubscriptionsResult
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.network.retrofit.BaseRetrofitService
import com.squareup.moshi.Moshi

/**
 * The Provider and Moshi are handed straight to BaseRetrofitService, and the class keeps no state
 * of its own.
 */
class BillingService(
    api: javax.inject.Provider<SubscriptionApi>,
    moshi: Moshi,
) : BaseRetrofitService<SubscriptionApi>(api, moshi) {

    /**
     * Each filter defaults to null and is forwarded by name without checks, so callers may pass
     * any subset of them.
     */
    suspend fun fetchPaymentMethods(
        type: PaymentMethodType? = null,
        excludeNonDefault: Boolean? = null,
        maxResults: Int? = null,
    ): ApiResponse<PaymentMethods> = execute {
        getApi().getPaymentMethods(
            type = type,
            excludeNonDefault = excludeNonDefault,
            maxResults = maxResults,
        )
    }

    /**
     * Takes no parameters and forwards the summary request to getApi().
     */
    suspend fun fetchSubscriptionSummary(): ApiResponse<SubscriptionSummary> = execute {
        getApi().getSubscriptionSummary()
    }

    suspend fun fetchSubscriptions(
        type: SubscriptionType? = null,
        maxResults: Int? = null,
    ): ApiResponse<SubscriptionsResult> = execute {
        getApi().getSubscriptions(
            type = type,
            maxResults = maxResults,
        )
    }

    suspend fun provisionGooglePlayPurchase(
        request: ProvisionGooglePlayPurchaseGooglePlayProvisionRequest,
    ): ApiResponse<ProvisionGooglePlayPurchasePostResponse> = execute {
        getApi().provisionGooglePlayPurchase(
            request,
        )
    }

    /**
     * Returns ApiResponse<Unit>, so callers learn only whether the report succeeded or failed.
     */
    suspend fun reportGooglePlayIabFailures(
        request: GooglePlayIABFailuresPostRequest,
    ): ApiResponse<Unit> = executeRequest(logBodyErrors = true) {
        getApi().postGooglePlayIabFailure(
            request,
        )
    }

    /**
     * acctDtlId is nullable and passed through as is; enabled is wrapped in
     * UpdateAutoRenewStatusDto to form the request body.
     */
    suspend fun updateAutoRenewStatus(
        acctDtlId: Int?,
        enabled: Boolean,
    ): ApiResponse<Unit> = executeRequest(logBodyErrors = true) {
        val requestBody = UpdateAutoRenewStatusDto(enabled)
        getApi().updateAutoRenewStatus(
            acctDtlId = acctDtlId,
            body = requestBody
        )
    }
}
