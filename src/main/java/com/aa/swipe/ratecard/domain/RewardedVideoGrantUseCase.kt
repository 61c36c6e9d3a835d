package com.aa.swipe.ratecard.domain

import com.aa.swipe.database.settings.manager.UserSettingsManager
import com.aa.swipe.main.MemberManager as MemberBalanceManager
import com.aa.swipe.rewarded.model.RewardedVideoGrant
import scope.ScopeManager
import kotlinx.coroutines.withContext
import ratecard2.RateCardType

/**
 * Handles the reward grant after a rewarded video is dismissed.
 */
class RewardedVideoGrantUseCase(
    private val scope: ScopeManager,
    private val userSettingsManager: UserSettingsManager,
    private val memberManager: MemberBalanceManager,
) {
    /**
     * Builds the grant for the finished rewarded video and reports whether a reward was applied.
     * No reward is applied yet, so the result is always `false`.
     *
     * @param rateCardType the current purchase context.
     * @param impressionId the impression id of the rate card.
     * @param rewardId the provider-side reward identifier.
     */
    suspend operator fun invoke(rateCardType: RateCardType, impressionId: String, rewardId: String): Boolean {
        // The work runs on the dispatcher from ScopeManager, and the block's last expression
        // becomes the return value.
        return withContext(scope.dispatcher()) {
            RewardedVideoGrant(rateCardType.name, rewardId, impressionId)
            // This constant is what showRewardAd's onAdFinished receives.
            false
        }
    }
}
