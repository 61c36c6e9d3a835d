package com.e2p.network._openapigen.marketing._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Any response body is ignored; HTTP error codes do not throw, so callers must check isSuccessful.
 */
public interface ServergtmeventSendApi {
    /**
     * Posts a server-side Google Tag Manager event to be sent.
     */
    @KotlinxSerializationApi
    @POST("/api/servergtmevent/send")
    public suspend fun postServergtmeventSend(@Body request: ServerGoogleTagManagerEventSendPostRequest): Response<Unit>
}
