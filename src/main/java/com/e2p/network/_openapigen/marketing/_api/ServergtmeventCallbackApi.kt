package com.e2p.network._openapigen.marketing._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * With a Response<Unit> return, non-2xx replies return normally instead of throwing, so callers
 * must check isSuccessful.
 */
public interface ServergtmeventCallbackApi {
    /**
     * Posts to the server-side Google Tag Manager event callback endpoint.
     */
    @KotlinxSerializationApi
    @POST("/api/servergtmevent/callback")
    public suspend fun postServergtmeventCallback(@Body request: ServerGoogleTagManagerEventCallbackPostRequest): Response<Unit>
}
