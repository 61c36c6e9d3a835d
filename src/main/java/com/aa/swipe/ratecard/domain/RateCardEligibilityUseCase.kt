package com.aa.swipe.ratecard.domain

import com.aa.swipe.database.settings.manager.UserSettingsManager
import com.aa.swipe.main.MemberManager
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import features.FeatureFlags
import kotlinx.coroutines.withContext
import ratecard2.RateCardType
import scope.ScopeManager
import settings.SettingKey

/**
 * Use case for determining a user's eligibility for reward video benefits.
 *
 * @property scope Scope manager for coroutine operations
 * @property userSettingsManager Manager for retrieving user settings
 * @property profileRepo Repository for accessing profile information
 * @property memberManager Manager for member account operations
 */
class RateCardEligibilityUseCase(
    private val scope: ScopeManager,
    private val userSettingsManager: UserSettingsManager,
    private val profileRepo: ProfileRepository,
    private val memberManager: MemberManager,
) {
    /**
     * Determines if a user is eligible for a specific rate card benefit.
     *
     * This function checks:
     * 1. If the reward video feature is enabled
     * 2. If the user is eligible for the specific benefit type
     * 3. If the user doesn't already have the benefit
     *
     * @param type The type of rate card benefit to check eligibility for
     * @return EligibilityResult containing eligibility and availability status
     * @see EligibilityResult for the structure of the result
     */
    suspend fun getEligibility(type: RateCardType): EligibilityResult {
        return withContext(scope.getContext()) {
            // Only boost and super like types have a reward-video setting; any other type is
            // ineligible before the feature flag is read.
            val eligibleSetting = when (type) {
                RateCardType.BoostType -> SettingKey.BoostRewardVideoEligible
                RateCardType.SuperLikeType -> SettingKey.SuperLikeRewardVideoEligible
                else -> return@withContext EligibilityResult(
                    isEligibleForRewardVideo = false,
                    isAvailable = false,
                )
            }

            // With the flag off, the stored setting is never read and both result fields are
            // false.
            val rewardVideoEnabled = FeatureFlags.RewardedVideos.isEnabled()
            if (!rewardVideoEnabled) {
                return@withContext EligibilityResult(
                    isEligibleForRewardVideo = false,
                    isAvailable = false,
                )
            }

            val eligibleStr = userSettingsManager.getSetting(eligibleSetting)
            val eligible = if (eligibleStr != null) {
                // Convert the stored string to the setting's declared value type
                val typedValue: Any? = when (eligibleStr.type) {
                    0 -> eligibleStr.value.toBoolean()
                    1 -> eligibleStr.value.toLongOrNull()
                    2 -> eligibleStr.value.toIntOrNull()
                    4 -> eligibleStr.value.toDoubleOrNull()
                    5 -> eligibleStr.value.toFloatOrNull()
                    else -> eligibleStr.value
                }
                // Anything that is not a Boolean true, such as a number or a string, counts as not
                // eligible.
                typedValue as? Boolean ?: false
            } else {
                false
            }

            if (!eligible) {
                return@withContext EligibilityResult(
                    isEligibleForRewardVideo = false,
                    isAvailable = false,
                )
            }

            // Availability is checked only for eligible users, so ineligible results always report
            // isAvailable as false.
            val isAvailable = isBenefitAvailable(type)

            EligibilityResult(
                isEligibleForRewardVideo = true,
                isAvailable = isAvailable,
            )
        }
    }

    /**
     * Checks if a specific benefit is available to the user.
     *
     * A benefit is considered unavailable if the user's count of that benefit is not zero.
     * Super likes are checked for the super like type; every other type is checked against boosts.
     * The function first checks the profile repository, then falls back to the member manager
     * if the profile repository returns null.
     *
     * @param type The type of rate card benefit to check availability for
     * @return true if the benefit is available, false if the user already has it
     */
    suspend fun isBenefitAvailable(type: RateCardType): Boolean {
        val profile = profileRepo.getMemberInfo()
        return when (type) {
            RateCardType.SuperLikeType -> {
                // Member balances are read only when the profile is null. Only an exact count of
                // zero is available; a positive or negative count is not.
                val superLikes = profile?.superLike ?: memberManager.getBalances().superLike
                superLikes == 0
            }

            else -> {
                // Every type other than super like, including types with no reward video, is
                // checked against boosts.
                val boosts = profile?.boost ?: memberManager.getBalances().boost
                boosts == 0
            }
        }
    }
}
