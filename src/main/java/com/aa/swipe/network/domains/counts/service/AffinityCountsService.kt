/*
 * Wraps a single suspending affinity-counts request: the base service's execute block calls
 * getApi().getAffinityCounts with includeMatches passed through unchanged, and the resulting
 * ApiResponse goes back to the caller.
 */
package com.aa.swipe.network.domains.counts.service

import app.network.affinity.AffinityCountsApi
import com.aa.swipe.network.domains.counts.model.AffinityCountsResult
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.network.retrofit.BaseRetrofitService
import com.squareup.moshi.Moshi

class AffinityCountsService(
    api: javax.inject.Provider<AffinityCountsApi>,
    moshi: Moshi
) : BaseRetrofitService<AffinityCountsApi>(api, moshi) {
    suspend fun fetchAffinityCounts(includeMatches: Boolean): ApiResponse<AffinityCountsResult> {
        return execute {
            getApi().getAffinityCounts(includeMatches)
        }
    }
}
