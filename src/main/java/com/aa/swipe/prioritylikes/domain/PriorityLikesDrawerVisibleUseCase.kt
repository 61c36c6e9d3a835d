package com.aa.swipe.prioritylikes.domain

import com.aa.swipe.ads.SwipeCountManager
import com.aa.swipe.database.settings.manager.UserSettingsManager
import com.aa.swipe.main.MemberManager
import com.app.swipe.main.PreferenceFlows
import scope.ScopeManager

/**
 * Decides when the deck offers the priority-likes (tier three) drawer: once a session, to a member
 * below tier three, after [LIKES_BEFORE_DRAWER] likes.
 */
class PriorityLikesDrawerVisibleUseCase(
    private val scope: ScopeManager,
    private val swipeCountManager: SwipeCountManager,
    private val appConfiguration: PreferenceFlows,
    private val memberManager: MemberManager,
    private val userSettingsManager: UserSettingsManager,
) {
    private var shownThisSession = false

    suspend fun shouldShow(): Boolean {
        if (shownThisSession || memberManager.isTierThree()) return false
        if (swipeCountManager.getSwipeLikeCountsFlow().value < LIKES_BEFORE_DRAWER) return false
        shownThisSession = true
        return true
    }

    companion object {
        const val LIKES_BEFORE_DRAWER = 10
    }
}
