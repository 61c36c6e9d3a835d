/*
 * Retrofit interface for the billing and subscription endpoints, with each call a suspend function
 * that returns the raw Response so callers check the status code and error body themselves. It
 * covers reporting Google Play in-app billing failures, reading the subscription summary,
 * subscriptions and payment methods, switching auto-renew, and provisioning a Google Play
 * purchase. The nullable query parameters are optional filters, because Retrofit leaves a query
 * parameter out of the URL when its value is null.
 */
package app.billing.api

import billing.PaymentMethodType
import subscription.SubscriptionType
import com.aa.swipe.network.domains.billing.dto.UpdateAutoRenewStatusDto
import com.aa.swipe.network.domains.billing.model.GooglePlayIABFailuresPostRequest
import com.aa.swipe.network.domains.billing.model.PaymentMethods
import com.aa.swipe.network.domains.billing.model.ProvisionGooglePlayPurchaseGooglePlayProvisionRequest
import com.aa.swipe.network.domains.billing.model.ProvisionGooglePlayPurchasePostResponse
import com.aa.swipe.network.domains.billing.model.SubscriptionSummary
import com.aa.swipe.network.domains.billing.model.SubscriptionsResult

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface SubscriptionApi {

    /**
     * Returns Response<Unit>, so callers learn only whether the server accepted the report.
     */
    @POST("/api/googleiabfailures")
    suspend fun postGooglePlayIabFailure(
        @Body request: GooglePlayIABFailuresPostRequest,
    ): Response<Unit>

    @GET("/api/subscriptions/summary")
    suspend fun getSubscriptionSummary(): Response<SubscriptionSummary>

    /**
     * A null acctDtlId sends the request without that query parameter, and the body carries the
     * new auto-renew setting.
     */
    @PUT("/api/subscriptions/isautorenewactive")
    suspend fun updateAutoRenewStatus(
        @Query("acctDtlId") acctDtlId: Int?,
        @Body body: UpdateAutoRenewStatusDto,
    ): Response<Unit>

    @GET("/api/subscriptions")
    suspend fun getSubscriptions(
        @Query("type") type: SubscriptionType?,
        @Query("maxResults") maxResults: Int?,
    ): Response<SubscriptionsResult>

    /**
     * Each of the three filters is optional, and any left null is dropped from the query string.
     */
    @GET("/api/paymentmethods")
    suspend fun getPaymentMethods(
        @Query("type") type: PaymentMethodType?,
        @Query("excludeNonDefault") excludeNonDefault: Boolean?,
        @Query("maxResults") maxResults: Int?,
    ): Response<PaymentMethods>

    @POST("/api/provisiongoogleplay")
    suspend fun provisionGooglePlayPurchase(
        @Body request: ProvisionGooglePlayPurchaseGooglePlayProvisionRequest,
    ): Response<ProvisionGooglePlayPurchasePostResponse>
}
