/*
 * Declares a suspending Retrofit GET that fetches the monetization configuration settings for
 * affinity features.
 */
package com.e2p.network._openapigen.affinitypresentation._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import retrofit2.Response
import retrofit2.http.GET
interface AffinityFeaturesConfigurableMonetizationApi {
    /**
     * Because the result is wrapped in Response, non-2xx replies return instead of throwing, and
     * body() is then null.
     */
    @KotlinxSerializationApi
    @GET("/api/affinity/features/configurable/monetization")
    suspend fun getAffinityFeaturesConfigurableMonetization(): Response<MonetizationConfigurationSettingsGetResponse>

}
