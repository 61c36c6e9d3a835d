/*
 * Exposes subscription and trial state as StateFlows; refresh() is not suspending.
 */
package app.session.state

import kotlinx.coroutines.flow.StateFlow

/**
 * Abstraction for checking subscription status
 */
interface SubscriptionSource {
    suspend fun isSubscribed(): StateFlow<Boolean>
    suspend fun isTrialActive(): StateFlow<Boolean>
    fun refresh()
}
