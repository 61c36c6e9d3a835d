/*
 * Posts a cross-sell profile request to the meeticmatch endpoint.
 */
package com.e2p.network._openapigen.partner._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
interface CrosssellMeeticmatchProfileApi {
    /**
     * Same request and response types as the other cross-sell brands; only the path differs.
     */
    @KotlinxSerializationApi
    @POST("/api/crosssell/meeticmatch/profile")
    suspend fun postCrosssellMeeticmatchProfile(@Body crossSellMeeticBrandsProfilePostRequest: CrossSellMeeticBrandsProfilePostRequest): Response<CrossSellMeeticBrandsProfilePostResponse>

}
