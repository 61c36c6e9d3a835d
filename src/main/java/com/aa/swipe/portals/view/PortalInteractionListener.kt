package com.aa.swipe.portals.view

import analytics.AnalyticsEvent
import com.aa.swipe.portals.model.PortalUser

interface PortalInteractionListener {
    fun onUserClick(user: PortalUser, position: Int)
    fun onUserReported(user: PortalUser, position: Int)
    /** Opens the member's full profile. */
    fun onProfileClick(user: PortalUser, position: Int)
    fun onReactionChanged(
        portalUser: PortalUser?,
        profileImg: String?,
        reactionUrl: String?,
        reactionValue: Int?,
        position: Int
    )
    fun onRetry()
    fun onClose()
    /**
     * Omitted arguments default to a null correlationId and an includeUserId of true.
     */
    fun trackPortalEvent(
        event: AnalyticsEvent,
        portalId: String?,
        userId: String?,
        correlationId: String? = null,
        includeUserId: Boolean = true
    )
}
