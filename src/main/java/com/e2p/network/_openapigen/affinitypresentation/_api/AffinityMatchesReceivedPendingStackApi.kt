package com.e2p.network._openapigen.affinitypresentation._api

import com.e2p.network._openapigen.affinitypresentation._enum.MatchesFilterCategory
import com.e2p.network._openapigen.affinitypresentation._enum.MatchesSortOrder
import com.e2p.network._openapigen.affinitypresentation._enum.PaginationType
import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import cs.w_2

import fs.f_2
import fs.t_2

/**
 * Contract for the stack of received pending matches; the response type is
 * AffinityMatchesReceivedPendingStackGetResponse.
 */
interface AffinityMatchesReceivedPendingStackApi {
    /**
     * Every parameter defaults to null, so a caller passes only the filters, paging values and
     * include flags it needs. The annotation strings hold the PascalCase names apart from the
     * Kotlin parameter names.
     */
    @KotlinxSerializationApi
    @f_2("/api/affinity/matches/receivedPending/stack")
    suspend fun getAffinityMatchesReceivedPendingStack(@t_2("UserId") userId: String? = null, @t_2("MinAge") minAge: Int? = null, @t_2("MaxAge") maxAge: Int? = null, @t_2("MaxDistance") maxDistance: Int? = null, @t_2("Cursor") cursor: String? = null, @t_2("PaginationType") paginationType: PaginationType? = null, @t_2("PageIndex") pageIndex: Int? = null, @t_2("PageSize") pageSize: Int? = null, @t_2("MaxResults") maxResults: Int? = null, @t_2("PageOffset") pageOffset: Int? = null, @t_2("FilterCategory") filterCategory: MatchesFilterCategory? = null, @t_2("SortOrder") sortOrder: MatchesSortOrder? = null, @t_2("IncludeLocation") includeLocation: Boolean? = null, @t_2("IncludeCalendarSummary") includeCalendarSummary: Boolean? = null, @t_2("IncludeSelfieVerificationStatus") includeSelfieVerificationStatus: Boolean? = null, @t_2("IncludeCanSendMessage") includeCanSendMessage: Boolean? = null): w_2<AffinityMatchesReceivedPendingStackGetResponse>
}
