/*
 * Declares the suspending Retrofit call that posts to the affinity profile submit endpoint.
 */
package com.e2p.network._openapigen.affinitypresentation._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import retrofit2.Response
import retrofit2.http.POST
interface AffinityProfileSubmitApi {
  /**
   * The call sends no body or parameters, and Response<Unit> gives callers only the status and
   * headers.
   */
  @KotlinxSerializationApi
  @POST("/api/affinity/profile/submit")
  suspend fun postAffinityProfileSubmit(): Response<Unit>
}
