package com.e2p.network._openapigen.interaction._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi
import com.e2p.network._openapigen.interaction._enum.MatchType
import com.e2p.network._openapigen.interaction._enum.MatchesFilterCategory
import com.e2p.network._openapigen.interaction._enum.MatchesSortOrder
import com.e2p.network._openapigen.interaction._enum.PaginationType

import cs.w_2

import fs.f_2
import fs.t_2

public interface MatchesIdsApi {
    /**
     * All thirteen parameters are nullable with null defaults, so callers name only the options
     * they set. Being suspend, it must be called from a coroutine or another suspend function.
     */
    @KotlinxSerializationApi
    @f_2("/api/matches/ids")
    public suspend fun getMatchesIds(
        @t_2("MatchType")
        matchType: MatchType? = null,
        @t_2("Cursor")
        cursor: String? = null,
        @t_2("PaginationType")
        paginationType: PaginationType? = null,
        @t_2("PageIndex")
        pageIndex: Int? = null,
        @t_2("PageSize")
        pageSize: Int? = null,
        @t_2("MaxResults")
        maxResults: Int? = null,
        @t_2("PageOffset")
        pageOffset: Int? = null,
        @t_2("FilterCategory")
        filterCategory: MatchesFilterCategory? = null,
        @t_2("SortOrder")
        sortOrder: MatchesSortOrder? = null,
        @t_2("IncludeLocation")
        includeLocation: Boolean? = null,
        @t_2("IncludeCalendarSummary")
        includeCalendarSummary: Boolean? = null,
        @t_2("IncludeSelfieVerificationStatus")
        includeSelfieVerificationStatus: Boolean? = null,
        @t_2("IncludeCanSendMessage")
        includeCanSendMessage: Boolean? = null,
    ): w_2<MatchesIdsGetResponse>
}
