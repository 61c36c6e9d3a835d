/*
 * Declares a Retrofit GET for activity counts that decodes the body into ActivityCounts.
 */
package com.e2p.network._openapigen.evvetra._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import retrofit2.Response
import retrofit2.http.GET
internal interface V1ApiActivityCountsApi {
  /**
   * Because the result is wrapped in Response, a non-2xx status does not throw; it leaves body()
   * null.
   */
  @KotlinxSerializationApi
  @GET("/services/socialplaybook/v1/api/Activity/counts")
  suspend fun getV1ApiActivityCounts(): Response<ActivityCounts>
}
