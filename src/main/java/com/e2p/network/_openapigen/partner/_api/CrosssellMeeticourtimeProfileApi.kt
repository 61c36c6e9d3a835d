/*
 * Posts a cross-sell profile request to the meeticourtime endpoint.
 */
package com.e2p.network._openapigen.partner._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
interface CrosssellMeeticourtimeProfileApi {
    /**
     * A successful reply may still carry a null userId or downloadLink, since both fields are
     * optional.
     */
    @KotlinxSerializationApi
    @POST("/api/crosssell/meeticourtime/profile")
    suspend fun postCrosssellMeeticourtimeProfile(@Body crossSellMeeticBrandsProfilePostRequest: CrossSellMeeticBrandsProfilePostRequest): Response<CrossSellMeeticBrandsProfilePostResponse>

}
