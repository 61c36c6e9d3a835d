package com.aa.swipe.spotlight.main.model

import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.ui.countdowntextview.CountdownListener
import java.util.Date

/**
 * The Spotlight tab: loading (with the time of the next refresh and its countdown), the carousel
 * of users, or an error.
 */
sealed class SpotlightState(
    val isLoading: Boolean = false,
    val isEmpty: Boolean? = null,
    val refreshAt: Date? = null,
    val countdownListener: CountdownListener? = null,
) : MviState() {

    class Loading(
        hasPastResults: Boolean? = null,
        refreshAt: Date? = null,
        countdown: CountdownListener? = null,
    ) : SpotlightState(isLoading = true, isEmpty = hasPastResults?.not(), refreshAt = refreshAt, countdownListener = countdown)

    class UsersLoaded(val users: List<User>, refreshAt: Date? = null) :
        SpotlightState(isEmpty = users.isEmpty(), refreshAt = refreshAt)

    data object Error : SpotlightState()
}
