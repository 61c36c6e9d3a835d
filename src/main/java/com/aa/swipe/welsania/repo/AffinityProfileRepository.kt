package com.aa.swipe.welsania.repo

import Ko.O_2
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import app.session.state.SubscriptionSource

class AffinityProfileRepository(
    private val affinityProfileRepo: ProfileRepository,
) : SubscriptionSource {
    /**
     * Subscription and trial state come from the profile repository's update streams.
     */
    override suspend fun isSubscribed(): O_2<Boolean> = affinityProfileRepo.datingPreferencesUpdate

    override suspend fun isTrialActive(): O_2<Boolean> = affinityProfileRepo.selfProfileUpdate

    /**
     * Only clears that repository's update flags.
     */
    override fun refresh() {
        affinityProfileRepo.resetUpdateFlags()
    }
}
