/*
 * Declares a Retrofit endpoint that fetches the received pending matches stack as a suspending GET
 * request; the caller gets a Response and must check its status before reading the body.
 */
package com.e2p.network._openapigen.affinitypresentation._api

import com.e2p.network._openapigen.affinitypresentation._enum.MatchesFilterCategory
import com.e2p.network._openapigen.affinitypresentation._enum.MatchesSortOrder
import com.e2p.network._openapigen.affinitypresentation._enum.PaginationType
import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
/**
 * Retrofit builds the implementation at runtime from these annotations.
 */
interface AffinityMatchesReceivedPendingStackApi {
    /**
     * Every query parameter defaults to null, and Retrofit leaves null query values out of the
     * URL, so a call with no arguments sends no query string and the server applies its own
     * defaults.
     */
    @KotlinxSerializationApi
    @GET("/api/affinity/matches/receivedPending/stack")
    suspend fun getAffinityMatchesReceivedPendingStack(@Query("UserId") userId: String? = null, @Query("MinAge") minAge: Int? = null, @Query("MaxAge") maxAge: Int? = null, @Query("MaxDistance") maxDistance: Int? = null, @Query("Cursor") cursor: String? = null, @Query("PaginationType") paginationType: PaginationType? = null, @Query("PageIndex") pageIndex: Int? = null, @Query("PageSize") pageSize: Int? = null, @Query("MaxResults") maxResults: Int? = null, @Query("PageOffset") pageOffset: Int? = null, @Query("FilterCategory") filterCategory: MatchesFilterCategory? = null, @Query("SortOrder") sortOrder: MatchesSortOrder? = null, @Query("IncludeLocation") includeLocation: Boolean? = null, @Query("IncludeCalendarSummary") includeCalendarSummary: Boolean? = null, @Query("IncludeSelfieVerificationStatus") includeSelfieVerificationStatus: Boolean? = null, @Query("IncludeCanSendMessage") includeCanSendMessage: Boolean? = null): Response<AffinityMatchesReceivedPendingStackGetResponse>
}
