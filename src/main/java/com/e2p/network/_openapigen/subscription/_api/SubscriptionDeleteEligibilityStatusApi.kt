/*
 * Declares a Retrofit GET asking whether the subscription can be deleted. The response body says
 * whether password confirmation is required.
 */
package com.e2p.network._openapigen.subscription._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import retrofit2.Response
import retrofit2.http.GET
internal interface SubscriptionDeleteEligibilityStatusApi {
  @KotlinxSerializationApi
  @GET("/api/subscription/deleteEligibilityStatus")
  suspend fun getSubscriptionDeleteEligibilityStatus():
      Response<SubscriptionDeleteEligibilityStatusGetResponse>
}
