/*
 * Retrofit service that fetches gift reward eligibility as a suspend call.
 */
package com.e2p.network._openapigen.marketing._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import retrofit2.Response
import retrofit2.http.GET
public interface GiftrewardEligibilityApi {
    /**
     * HTTP errors do not throw here; body() is null unless the status is 2xx.
     */
    @GET("/api/giftreward/eligibility")
    @KotlinxSerializationApi
    public suspend fun getGiftrewardEligibility(): Response<GiftRewardEligibilityResponse>
}
