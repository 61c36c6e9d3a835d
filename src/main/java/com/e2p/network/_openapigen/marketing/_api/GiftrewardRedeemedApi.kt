/*
 * Retrofit service that reports a gift reward redemption with a bodyless POST.
 */
package com.e2p.network._openapigen.marketing._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import retrofit2.Response
import retrofit2.http.POST
public interface GiftrewardRedeemedApi {
    /**
     * Unit response means only the HTTP status carries the outcome.
     */
    @POST("/api/giftreward/redeemed")
    @KotlinxSerializationApi
    public suspend fun postGiftrewardRedeemed(): Response<Unit>
}
