/*
 * Declares a Retrofit suspending POST that sends the lookup request as the body and returns
 * Response, so callers check the HTTP status before reading the body.
 */
package com.e2p.network._openapigen.userspii._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
public interface PiiLookUpBestEffortApi {
    @KotlinxSerializationApi
    @POST("/pii/lookUpBestEffort")
    public suspend fun postPiiLookUpBestEffort(@Body request: LookUpBestEffortPostRequest): Response<LookUpBestEffortPostResponse>
}
