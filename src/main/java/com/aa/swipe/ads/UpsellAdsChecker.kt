/*
 * Upsell ads apply only while the global flag and the current user's experiment flag are both on
 * and the member has no subscription level, checked again on every call.
 */
package com.aa.swipe.ads

import abtest.FacePhotoFlag
import com.aa.swipe.main.MemberManager
import com.aa.swipe.network.id.UserIdProvider
import features.FeatureFlags

class UpsellAdsChecker(
    private val memberManager: MemberManager,
    private val userIdProvider: UserIdProvider,
) {
    fun isEnabled(): Boolean {
        return FeatureFlags.UpsellAds.isEnabled() &&
            FacePhotoFlag.UpsellAds.isEnabled(userIdProvider.getUserId()) &&
            !memberManager.hasSubscriptionLevel()
    }
}
