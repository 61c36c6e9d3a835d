/*
 * Declares the rate card view model's outputs as MviCommand values: launching a rate card,
 * navigating to an app destination or internal route, and closing the page, optionally after a
 * granted reward ad.
 */
package com.aa.swipe.ratecard.ui

import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.nav.option.BaseNavItem
import ratecard2.RateCardType

sealed class RateCardCommand {

    /**
     * previousSourceEvent and destinationMenuId default to null when omitted.
     */
    data class LaunchRateCard(
        val rateCardType: RateCardType,
        val sourceEvent: String,
        val sourceOrigin: String,
        val previousSourceEvent: String? = null,
        val destinationMenuId: Int? = null
    ) : MviCommand()

    data class NavigateToDestination(
        val destination: BaseNavItem? = null
    ) : MviCommand()

    data class CloseWithGrantedRewardAd(val type: RateCardType) : MviCommand()

    data object ClosePage : MviCommand()

    /** Shows another route of the rate card's own navigation graph, e.g. "home?selectionPackageIndex=1". */
    data class NavigateToRoute(val route: String) : MviCommand()
}
