package app.network.dalromex

import com.aa.swipe.network.domains.dalromex.model.ABTestResponseItem
import http.GetRequest
import http.RequestHeader
import com.aa.swipe.network.retrofit.ApiResponse
interface AbTestApi {

    /**
     * Every call sends Accept-Version 1, and the whole response may be null.
     */
    @GetRequest("/api/dalromex")
    @RequestHeader("Accept-Version: 1")
    suspend fun getDalroMex(): ApiResponse<List<ABTestResponseItem>>?
}
