package com.aa.swipe.swiper

import com.aa.swipe.network.domains.profile.model.SearchResult
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.network.retrofit.ApiResponse

/**
 * True when the swiper's cached search results are stale: the dating preferences changed since
 * they were fetched.
 */
class SearchResultInvalidateUseCase(private val profileRepository: ProfileRepository) {
    fun invalidate(results: Map<Int, ApiResponse<SearchResult>>): Boolean =
        results.isNotEmpty() && profileRepository.datingPreferencesUpdate.value
}
