/*
 * Posts a cross-sell profile request to the lexa endpoint and returns the raw response.
 */
package com.e2p.network._openapigen.partner._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
interface CrosssellLexaProfileApi {
    /**
     * Suspends, so it must be called from a coroutine.
     */
    @KotlinxSerializationApi
    @POST("/api/crosssell/lexa/profile")
    suspend fun postCrosssellLexaProfile(@Body crossSellMeeticBrandsProfilePostRequest: CrossSellMeeticBrandsProfilePostRequest): Response<CrossSellMeeticBrandsProfilePostResponse>

}
