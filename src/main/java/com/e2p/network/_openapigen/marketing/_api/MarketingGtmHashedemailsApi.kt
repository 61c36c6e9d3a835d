/*
 * Retrofit service that fetches a hashed email from the GTM marketing endpoint.
 */
package com.e2p.network._openapigen.marketing._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import retrofit2.Response
import retrofit2.http.GET
public interface MarketingGtmHashedemailsApi {
    /**
     * The body can be null on error, and its hashedEmail can be null too.
     */
    @GET("/api/marketing/gtm/hashedemails")
    @KotlinxSerializationApi
    public suspend fun getMarketingGtmHashedemails(): Response<GtmHashedEmailsGetResponse>
}
