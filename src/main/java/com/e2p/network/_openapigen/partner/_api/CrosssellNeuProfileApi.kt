/*
 * Posts a cross-sell profile request to the neu endpoint.
 */
package com.e2p.network._openapigen.partner._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
interface CrosssellNeuProfileApi {
    /**
     * Cancelling the calling coroutine also cancels the in-flight HTTP call.
     */
    @KotlinxSerializationApi
    @POST("/api/crosssell/neu/profile")
    suspend fun postCrosssellNeuProfile(@Body crossSellMeeticBrandsProfilePostRequest: CrossSellMeeticBrandsProfilePostRequest): Response<CrossSellMeeticBrandsProfilePostResponse>

}
