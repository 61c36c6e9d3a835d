/*
 * Adapts ProfileRepository to SubscriptionSource by handing out its update flows directly.
 * Subscription state mirrors datingPreferencesUpdate, trial state mirrors selfProfileUpdate, and
 * refresh clears the repository's update flags.
 */
package com.aa.swipe.welsania.repo

import kotlinx.coroutines.flow.StateFlow
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import app.session.state.SubscriptionSource

class AffinityProfileRepository(
    private val affinityProfileRepo: ProfileRepository,
) : SubscriptionSource {
    override suspend fun isSubscribed(): StateFlow<Boolean> = affinityProfileRepo.datingPreferencesUpdate

    override suspend fun isTrialActive(): StateFlow<Boolean> = affinityProfileRepo.selfProfileUpdate

    override fun refresh() {
        affinityProfileRepo.resetUpdateFlags()
    }
}
