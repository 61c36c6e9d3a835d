/*
 * Retrofit endpoint that posts a SeekProfilesCallbackPostRequest as the request body to the seek
 * profiles update callback path.
 */
package com.e2p.network._openapigen.profile._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
interface SeekprofilesupdateCallbackApi {
    @KotlinxSerializationApi
    @POST("/api/seekprofilesupdate/callback")
    suspend fun postSeekprofilesupdateCallback(@Body request: SeekProfilesCallbackPostRequest): Response<Unit>
}
