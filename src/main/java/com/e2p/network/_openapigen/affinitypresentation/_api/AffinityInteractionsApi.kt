/*
 * Declares a suspending Retrofit POST that sends one affinity interaction as the request body and
 * returns the wrapped reply.
 */
package com.e2p.network._openapigen.affinitypresentation._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
interface AffinityInteractionsApi {
    /**
     * The whole request object is serialized as the body.
     */
    @KotlinxSerializationApi
    @POST("/api/affinity/interactions")
    suspend fun postAffinityInteractions(@Body request: AffinityInteractionsPostRequest): Response<AffinityInteractionsPostResponse>

}
