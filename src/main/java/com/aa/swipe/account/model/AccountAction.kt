/*
 * Defines every action the account screen can send through its MVI flow. Most are data objects
 * with no payload. The purchase actions each carry a CardType that picks the purchase flow, and
 * the carousel action carries a position. Because the class is sealed, a when over AccountAction
 * can be exhaustive.
 */
package com.aa.swipe.account.model

import com.aa.swipe.mvi.vm.MviAction
import ratecard2.CardType

sealed class AccountAction : MviAction() {

    // User Profile Actions
    data object UserAction : AccountAction()

    data object EditUserAction : AccountAction()

    // Generic Navigation Actions
    data object SettingsAction : AccountAction()

    data object StickersAction : AccountAction()

    data object NotesAction : AccountAction()

    // Super Like Actions
    data object SuperLikeAction : AccountAction()

    // Payment flows
    data class PremiumAction(val purchaseFlow: CardType) : AccountAction()

    // Payment flows
    data class EliteAction(val purchaseFlow: CardType) : AccountAction()

    // Purchase Card Actions

    data object BoostAction : AccountAction()

    data object DismissCrossSellModal : AccountAction()

    data object ShowCrossSellModal : AccountAction()

    data class TierThreeAction(val purchaseFlow: CardType) : AccountAction()

    data object BottomSheetStartBoostAction : AccountAction()

    data object BottomSheetBoostRateCardAction : AccountAction()

    /**
     * The position is passed on as given, and no range is checked here.
     */
    data class CarouselRotatedAction(val position: Int) : AccountAction()
}
