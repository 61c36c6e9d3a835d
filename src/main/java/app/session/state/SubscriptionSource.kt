package app.session.state

import Ko.O_2

/**
 * Abstraction for checking subscription status
 */
internal interface SubscriptionSource {
    suspend fun isSubscribed(): O_2<Boolean>
    suspend fun isTrialActive(): O_2<Boolean>
    /**
     * refresh does not suspend, so it returns before any updated status is in.
     */
    fun refresh()
}
