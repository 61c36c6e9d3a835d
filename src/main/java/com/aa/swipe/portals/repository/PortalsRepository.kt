/*
 * Each call runs through BaseRetrofitService's callApi, which turns the retrofit Response from the
 * PortalsApi that apiInstance returns into an ApiResponse.
 */
package com.aa.swipe.portals.repository

import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.network.retrofit.BaseRetrofitService
import com.aa.swipe.portals.model.PortalReactionRequest
import com.aa.swipe.portals.model.PortalsReactionResponse
import com.aa.swipe.portals.model.PortalsResponse
import com.aa.swipe.portals.model.PortalUser
import com.squareup.moshi.Moshi
import javax.inject.Inject
import javax.inject.Provider

/** Loads portals and sends the member's reactions on their cards. */
class PortalsRepository @Inject constructor(
    api: Provider<PortalsApi>,
    moshi: Moshi,
) : BaseRetrofitService<PortalsApi>(api, moshi) {

    /**
     * A null portalId is passed through, and Retrofit then leaves the portalId query parameter
     * out.
     */
    suspend fun fetchPortals(portalId: String?): ApiResponse<PortalsResponse> =
        callApi { apiInstance().getPortals(portalId) }

    /**
     * Of the card's member, only user.userId goes into the request, beside the portal id and
     * reaction value.
     */
    suspend fun react(portalId: String?, user: PortalUser, reactionValue: Int?): ApiResponse<PortalsReactionResponse> =
        callApi { apiInstance().sendReaction(PortalReactionRequest(portalId, user.userId, reactionValue)) }
}
