package com.e2p.network._openapigen.profile._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi
import cs.w_2 as Response
import fs.f_2 as GET

interface PurchasestatusApi {
    /**
     * Must be called from a coroutine; the body decodes as UserPurchaseStatusGetResponse.
     */
    @KotlinxSerializationApi
    @GET("/api/purchasestatus")
    suspend fun getPurchasestatus(): Response<UserPurchaseStatusGetResponse>
}
