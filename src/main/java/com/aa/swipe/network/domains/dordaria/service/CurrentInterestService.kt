/*
 * Exposes the current-interest API as suspending calls, one per endpoint: each method runs a
 * single getApi() request inside the base service's execute and returns that ApiResponse
 * unchanged. The methods share no state and need no call order. The self-interest delete and save
 * are typed ApiResponse<Void>, so they carry no payload type.
 */
package com.aa.swipe.network.domains.dordaria.service

import com.aa.swipe.network.domains.dordaria.model.CategoriesConfigResponse
import com.aa.swipe.network.domains.dordaria.model.CurrentInterestRequest
import com.aa.swipe.network.domains.dordaria.model.CurrentInterestResponse
import com.aa.swipe.network.domains.dordaria.model.CurrentInterestSearchRequest
import com.aa.swipe.network.domains.dordaria.model.SelfCurrentInterestResponse
import com.aa.swipe.network.domains.dordaria.model.SelfCurrentInterestsRequest
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.network.retrofit.BaseRetrofitService
import com.squareup.moshi.Moshi
import dordaria.CurrentInterestApi

class CurrentInterestService(
    api: javax.inject.Provider<CurrentInterestApi>,
    moshi: Moshi
) : BaseRetrofitService<CurrentInterestApi>(api, moshi) {
    /**
     * Sends the given ids to deleteSelfCurrentInterests as they are, without checking for an empty
     * list or duplicates.
     */
    suspend fun deleteCurrentInterests(interestIdsToDelete: List<String>): ApiResponse<Void> {
        return execute {
            getApi().deleteSelfCurrentInterests(interestIdsToDelete)
        }
    }

    suspend fun saveCurrentInterest(currentInterestRequest: CurrentInterestRequest): ApiResponse<CurrentInterestResponse> {
        return execute {
            getApi().createCurrentInterests(currentInterestRequest)
        }
    }

    /**
     * Search returns CurrentInterestResponse, the same response type as saveCurrentInterest.
     */
    suspend fun searchCurrentInterests(currentInterestRequest: CurrentInterestSearchRequest): ApiResponse<CurrentInterestResponse> {
        return execute {
            getApi().searchCurrentInterests(currentInterestRequest)
        }
    }

    suspend fun fetchCategoriesConfig(): ApiResponse<CategoriesConfigResponse> {
        return execute {
            getApi().getCategoriesConfig()
        }
    }

    suspend fun fetchSelfCurrentInterests(userIds: List<String>): ApiResponse<SelfCurrentInterestResponse> {
        return execute {
            getApi().getSelfCurrentInterests(userIds)
        }
    }

    suspend fun saveSelfCurrentInterests(items: SelfCurrentInterestsRequest): ApiResponse<Void> {
        return execute {
            getApi().saveSelfCurrentInterests(items)
        }
    }
}
