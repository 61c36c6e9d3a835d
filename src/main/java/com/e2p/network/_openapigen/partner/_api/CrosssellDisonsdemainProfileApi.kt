/*
 * Posts a cross-sell profile request to the disonsdemain endpoint through Retrofit.
 */
package com.e2p.network._openapigen.partner._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
interface CrosssellDisonsdemainProfileApi {
    /**
     * Non-2xx statuses return normally, not as exceptions; check isSuccessful before reading body.
     */
    @KotlinxSerializationApi
    @POST("/api/crosssell/disonsdemain/profile")
    suspend fun postCrosssellDisonsdemainProfile(@Body crossSellMeeticBrandsProfilePostRequest: CrossSellMeeticBrandsProfilePostRequest): Response<CrossSellMeeticBrandsProfilePostResponse>

}
