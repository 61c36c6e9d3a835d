/*
 * Retrofit declaration of a suspending GET to /api/purchasestatus. Returning Response, not the
 * bare body, lets callers check the HTTP status before reading the body.
 */
package com.e2p.network._openapigen.profile._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi
import retrofit2.Response
import retrofit2.http.GET
interface PurchasestatusApi {
    @KotlinxSerializationApi
    @GET("/api/purchasestatus")
    suspend fun getPurchasestatus(): Response<UserPurchaseStatusGetResponse>
}
