/*
 * Fetches a single arbitrary URL through the unauthenticated API, returning the ApiResponse
 * produced by the inherited executeCall.
 */
package com.aa.swipe.network.domains.adtracking.service

import javax.inject.Provider
import com.squareup.moshi.Moshi
import app.network.noauth.UnauthenticatedService
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.network.retrofit.BaseRetrofitService

class AdTrackingService(
    api: Provider<UnauthenticatedService>,
    moshi: Moshi
) : BaseRetrofitService<UnauthenticatedService>(api, moshi) {

    suspend fun pingUrl(url: String): ApiResponse<Void> {
        return executeCall(isAuthenticated = true) {
            api().fetch(url)
        }
    }

}
