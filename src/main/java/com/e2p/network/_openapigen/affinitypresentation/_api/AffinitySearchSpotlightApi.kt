package com.e2p.network._openapigen.affinitypresentation._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
/**
 * Interface definition for the AffinitySearchSpotlight interface.
 */
interface AffinitySearchSpotlightApi {

    /**
     * get /api/affinity/search/spotlight
     *
     * @param userId  (optional)
     * @param pageIndex  (optional)
     * @param pageSize  (optional)
     * @param pageOffset  (optional)
     * @param maxResults  (optional)
     * @return [Response<SpotlightSearchGetAffinitySpotlightSearchResponse>]
     */
    @GET("/api/affinity/search/spotlight")
    @KotlinxSerializationApi
    suspend fun getAffinitySearchSpotlight(@Query("UserId") userId: kotlin.String? = null, @Query("PageIndex") pageIndex: kotlin.Int? = null, @Query("PageSize") pageSize: kotlin.Int? = null, @Query("PageOffset") pageOffset: kotlin.Int? = null, @Query("MaxResults") maxResults: kotlin.Int? = null): Response<SpotlightSearchGetAffinitySpotlightSearchResponse?>?

}
