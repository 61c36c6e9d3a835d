/*
 * Posts a cross-sell profile request to the even endpoint.
 */
package com.e2p.network._openapigen.partner._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
interface CrosssellEvenProfileApi {
    /**
     * The leading slash resolves from the host root, discarding any path in the base URL.
     */
    @KotlinxSerializationApi
    @POST("/api/crosssell/even/profile")
    suspend fun postCrosssellEvenProfile(@Body crossSellMeeticBrandsProfilePostRequest: CrossSellMeeticBrandsProfilePostRequest): Response<CrossSellMeeticBrandsProfilePostResponse>

}
