/*
 * Fetches the list of ABTestResponseItem from the DalroMex endpoint, handing the call to the
 * inherited execute so the result arrives wrapped as an ApiResponse.
 */
package com.aa.swipe.network.domains.dalromex.service

import javax.inject.Provider
import com.squareup.moshi.Moshi
import app.network.dalromex.AbTestApi
import com.aa.swipe.network.domains.dalromex.model.ABTestResponseItem
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.network.retrofit.BaseRetrofitService

class ABTestService(
    api: Provider<AbTestApi>,
    moshi: Moshi,
) : BaseRetrofitService<AbTestApi>(api, moshi) {

    suspend fun fetchDalroMex(): ApiResponse<List<ABTestResponseItem>> {
        return execute {
            api.getDalroMex()
        }
    }

}
