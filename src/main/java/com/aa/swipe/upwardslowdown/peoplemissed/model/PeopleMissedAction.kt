package com.aa.swipe.upwardslowdown.peoplemissed.model

import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviAction

sealed class PeopleMissedAction : MviAction() {
    data object CloseAction : PeopleMissedAction()
    class UserProfileTapped(val user: User) : PeopleMissedAction()
    /** The opened profile came back with [decision] (a SwipeDecision value) about [userId]. */
    class UserProfileRemoved(val userId: String, val decision: String) : PeopleMissedAction()
}
