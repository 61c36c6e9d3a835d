/*
 * Retrofit endpoint that approves selfie verification with a POST carrying no body and decodes
 * ApproveSelfieVerificationPostResponse from the reply.
 */
package com.e2p.network._openapigen.profile._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import retrofit2.Response
import retrofit2.http.POST
interface SelfieverificationApproveApi {
    @KotlinxSerializationApi
    @POST("/api/selfieverification/approve")
    suspend fun postSelfieverificationApprove(): Response<ApproveSelfieVerificationPostResponse>
}
