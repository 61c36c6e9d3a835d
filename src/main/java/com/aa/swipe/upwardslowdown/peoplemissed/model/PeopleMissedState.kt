/*
 * The people-missed screen's state. Default holds no users, no countdown and no visibility.
 * ProfilesLoaded carries the passed-on users, the countdown end and an integer visibility for
 * them.
 */
package com.aa.swipe.upwardslowdown.peoplemissed.model

import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviState
import java.util.Date

sealed class PeopleMissedState(
    val users: List<User> = emptyList(),
    val countdownTime: Date? = null,
    val missedUsersVisibility: Int? = null,
) : MviState() {
    data object Default : PeopleMissedState()
    class ProfilesLoaded(users: List<User>, countdownTime: Date, missedUsersVisibility: Int) :
        PeopleMissedState(users, countdownTime, missedUsersVisibility)
}
