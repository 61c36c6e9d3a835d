/*
 * Declares a Retrofit POST that sends a product purchase request. It returns the purchase response
 * wrapped in Response, so callers must check the status before reading the body.
 */
package com.e2p.network._openapigen.subscription._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
internal interface ProductpurchasesAdyenV2Api {
  @KotlinxSerializationApi
  @POST("/api/productpurchases/adyen/v2")
  suspend fun postProductpurchasesAdyenV2(
    @Body request: ProductPurchasesAdyenProductPurchasesAdyenV2PostRequest,
  ): Response<ProductPurchasesAdyenProductPurchasesAdyenResponse>
}
