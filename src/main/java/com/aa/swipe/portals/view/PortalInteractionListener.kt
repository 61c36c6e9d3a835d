package com.aa.swipe.portals.view

import analytics.AnalyticsEvent
import com.aa.swipe.portals.model.PortalUser

interface PortalInteractionListener {
    fun onUserClick(user: PortalUser, position: Int)
    fun onUserReported(user: PortalUser, position: Int)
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
     * Omitted arguments default to a null portalType and an addUserVoicePromptId of true.
     */
    fun trackPortalEvent(
        eventType: AnalyticsEvent,
        portalId: String?,
        userVoicePromptId: String?,
        portalType: String? = null,
        addUserVoicePromptId: Boolean = true
    )
}
