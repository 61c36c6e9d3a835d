package com.e2p.network._openapigen.subscription._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import cs.Response

import fs.Body
import fs.POST

/**
 * Posts to a sub-path of the v2 purchase endpoint and returns the same response type.
 */
internal interface ProductpurchasesAdyenV2PaymentDetailsApi {
  @KotlinxSerializationApi
  @POST("/api/productpurchases/adyen/v2/paymentDetails")
  suspend fun postProductpurchasesAdyenV2PaymentDetails(
    @Body request: ProductPurchasesAdyenProductPurchasesAdyenPaymentDetailsPostRequest,
  ): Response<ProductPurchasesAdyenProductPurchasesAdyenResponse>
}
