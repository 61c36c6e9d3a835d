/*
 * A Retrofit call that fetches the single current-interests resource and returns the whole
 * Response, so callers can check its status.
 */
package com.e2p.network._openapigen.dordaria._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
interface SelfcurrentinterestsSingleApi {
    /**
     * A null userId leaves the query parameter out of the request.
     */
    @KotlinxSerializationApi
    @GET("/api/selfcurrentinterests/single")
    suspend fun getSelfcurrentinterestsSingle(
        @Query("userId") userId: String? = null,
    ): Response<SelfCurrentInterestsGetResponse>
}
