/*
 * Declares a Retrofit service with one suspending GET to /api/matches/ids. Retrofit turns each
 * non-null argument into a query parameter under the name given in its @Query and leaves null ones
 * out. The call returns a Response wrapping MatchesIdsGetResponse, so callers check the status and
 * body themselves.
 */
package com.e2p.network._openapigen.interaction._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi
import com.e2p.network._openapigen.interaction._enum.MatchType
import com.e2p.network._openapigen.interaction._enum.MatchesFilterCategory
import com.e2p.network._openapigen.interaction._enum.MatchesSortOrder
import com.e2p.network._openapigen.interaction._enum.PaginationType

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
public interface MatchesIdsApi {
    /**
     * Every parameter defaults to null, so calling with no arguments sends the request with no
     * query string at all.
     */
    @KotlinxSerializationApi
    @GET("/api/matches/ids")
    public suspend fun getMatchesIds(
        @Query("MatchType")
        matchType: MatchType? = null,
        @Query("Cursor")
        cursor: String? = null,
        @Query("PaginationType")
        paginationType: PaginationType? = null,
        @Query("PageIndex")
        pageIndex: Int? = null,
        @Query("PageSize")
        pageSize: Int? = null,
        @Query("MaxResults")
        maxResults: Int? = null,
        @Query("PageOffset")
        pageOffset: Int? = null,
        @Query("FilterCategory")
        filterCategory: MatchesFilterCategory? = null,
        @Query("SortOrder")
        sortOrder: MatchesSortOrder? = null,
        @Query("IncludeLocation")
        includeLocation: Boolean? = null,
        @Query("IncludeCalendarSummary")
        includeCalendarSummary: Boolean? = null,
        @Query("IncludeSelfieVerificationStatus")
        includeSelfieVerificationStatus: Boolean? = null,
        @Query("IncludeCanSendMessage")
        includeCanSendMessage: Boolean? = null,
    ): Response<MatchesIdsGetResponse>
}
