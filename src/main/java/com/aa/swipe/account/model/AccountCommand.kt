/*
 * Defines the closed set of account-related commands, each a subtype of MviCommand, so a `when`
 * over AccountCommand can be exhaustive. Commands without data are singletons, while those
 * carrying flags, a rate card or a user id are classes.
 */
package com.aa.swipe.account.model

import com.aa.swipe.mvi.vm.MviCommand
import ratecard2.RateCard

sealed class AccountCommand : MviCommand() {
    object SettingsCommand : AccountCommand()
    /**
     * These are plain classes, not data classes, so two instances with equal fields still compare
     * unequal and each emission is a distinct value.
     */
    class BoostCommand(
        val userVisible: Boolean,
        val isBoostDiscountEligible: Boolean,
    ) : AccountCommand()

    class SuperLikeCommand(val userVisible: Boolean) : AccountCommand()
    class NotesCommand(val rateCard: RateCard) : AccountCommand()
    object StickersCommand : AccountCommand()
    object GetVerifiedCommand : AccountCommand()
    object EliteCommand : AccountCommand()
    object PremiumCommand : AccountCommand()
    class UserCommand(val userId: String) : AccountCommand()
    data object ProfilePausedToast : AccountCommand()
    object EditUserCommand : AccountCommand()
    data object ShowCrossSellModalCommand : AccountCommand()
    data object DismissCrossSellModalCommand : AccountCommand()
    object BottomSheetBoostRateCardCommand : AccountCommand()
    class BottomSheetStartBoostCommand(val userVisible: Boolean) : AccountCommand()

    object TierThreeCommand : AccountCommand()
    object ShowNotesRateCardError : AccountCommand()
}
