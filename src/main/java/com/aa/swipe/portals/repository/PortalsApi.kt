package com.aa.swipe.portals.repository

import com.aa.swipe.portals.model.PortalReactionRequest
import com.aa.swipe.portals.model.PortalsReactionResponse
import com.aa.swipe.portals.model.PortalsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The backend's portals endpoints: a portal's member cards, and a reaction sent on one. */
interface PortalsApi {
    /** The portal [portalId] (null: the portal currently open for the member). */
    @GET("/api/portals")
    suspend fun getPortals(@Query("portalId") portalId: String?): Response<PortalsResponse>

    @POST("/api/portals/reactions")
    suspend fun sendReaction(@Body request: PortalReactionRequest): Response<PortalsReactionResponse>
}
