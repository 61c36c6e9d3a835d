/*
 * Posts a cross-sell profile request to the meetic endpoint.
 */
package com.e2p.network._openapigen.partner._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
interface CrosssellMeeticProfileApi {
    /**
     * On an error status body() is null and the payload sits unparsed in errorBody().
     */
    @KotlinxSerializationApi
    @POST("/api/crosssell/meetic/profile")
    suspend fun postCrosssellMeeticProfile(@Body crossSellMeeticBrandsProfilePostRequest: CrossSellMeeticBrandsProfilePostRequest): Response<CrossSellMeeticBrandsProfilePostResponse>

}
