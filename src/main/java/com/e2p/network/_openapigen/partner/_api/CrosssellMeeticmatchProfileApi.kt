package com.e2p.network._openapigen.partner._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import cs.ApiResponse

import fs.Body
import fs.POST

/**
 * The request and response types are shared across crosssell APIs; only the path differs.
 */
interface CrosssellMeeticmatchProfileApi {
    @KotlinxSerializationApi
    @POST("/api/crosssell/meeticmatch/profile")
    suspend fun postCrosssellMeeticmatchProfile(@Body crossSellMeeticBrandsProfilePostRequest: CrossSellMeeticBrandsProfilePostRequest): ApiResponse<CrossSellMeeticBrandsProfilePostResponse>

}
