/*
 * Declares a Retrofit POST to the paymentDetails path under the same purchase route. It returns
 * the same response type as the initial purchase call.
 */
package com.e2p.network._openapigen.subscription._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
internal interface ProductpurchasesAdyenV2PaymentDetailsApi {
  /**
   * The leading slash resolves this path from the host root, ignoring any path on the base URL.
   */
  @KotlinxSerializationApi
  @POST("/api/productpurchases/adyen/v2/paymentDetails")
  suspend fun postProductpurchasesAdyenV2PaymentDetails(
    @Body request: ProductPurchasesAdyenProductPurchasesAdyenPaymentDetailsPostRequest,
  ): Response<ProductPurchasesAdyenProductPurchasesAdyenResponse>
}
