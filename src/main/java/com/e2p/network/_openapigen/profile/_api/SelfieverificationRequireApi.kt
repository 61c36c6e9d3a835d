/*
 * Retrofit endpoint that posts a RequireSelfieVerificationPostRequest and decodes the reply into
 * RequireSelfieVerificationPostResponse.
 */
package com.e2p.network._openapigen.profile._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
interface SelfieverificationRequireApi {
    @KotlinxSerializationApi
    @POST("/api/selfieverification/require")
    suspend fun postSelfieverificationRequire(@Body request: RequireSelfieVerificationPostRequest): Response<RequireSelfieVerificationPostResponse>
}
