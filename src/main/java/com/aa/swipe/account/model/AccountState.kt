package com.aa.swipe.account.model

import android.view.View
import app.subscription.SubscriptionCardData
import com.aa.swipe.mvi.vm.MviState
import kotlinx.collections.immutable.ImmutableList
import subscription.AccountMenuItem

/**
 * The account tab: loading, a load error, or the member's header, sticker, menu cards and
 * subscription carousel. AccountViewModel builds [AccountLoaded] by its own names; the account page
 * reads the same values under the page's names.
 */
sealed class AccountState : MviState() {
    class Loading : AccountState()

    class ErrorLoading : AccountState()

    class AccountLoaded(
        val thumbnailUrl: String?,
        title: String?,
        ageText: String?,
        val stickerUrl: String?,
        boostRemainingTime: Long,
        /** How long the running boost lasts in all (its timer shows the part of it left). */
        val boostDuration: Long = 0L,
        bannerVisibility: Int,
        val recentVisibility: Int,
        val stickerVisibility: Int,
        preferences: String?,
        subscriptionStateData: ImmutableList<SubscriptionCardData>,
        actions: ImmutableList<AccountMenuItem>,
    ) : AccountState() {
        val name: String? = title
        val age: String? = ageText
        val boostTimeRemaining: Long = boostRemainingTime
        val carouselVisibility: Int = bannerVisibility
        val userSubheading: String? = preferences
        val premiumFeaturesUi: ImmutableList<SubscriptionCardData> = subscriptionStateData
        val consumableCards: ImmutableList<AccountMenuItem> = actions

        /** The sticker slot shows its placeholder while the member has no sticker. */
        val stickerPlaceholderVisibility: Int = if (stickerUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
}
