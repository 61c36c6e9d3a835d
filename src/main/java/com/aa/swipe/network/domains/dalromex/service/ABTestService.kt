package com.aa.swipe.network.domains.dalromex.service

import Bo.a_2
import Mn.Moshi
import app.network.dalromex.AbTestApi
import com.aa.swipe.network.domains.dalromex.model.ABTestResponseItem
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.network.retrofit.BaseRetrofitService

class ABTestService(
    api: a_2<AbTestApi>,
    moshi: Moshi,
) : BaseRetrofitService<AbTestApi>(api, moshi) {

    /**
     * The result comes back as the ApiResponse built by the inherited execute.
     */
    suspend fun fetchDalroMex(): ApiResponse<List<ABTestResponseItem>> {
        return execute {
            api.getDalroMex()
        }
    }

}
