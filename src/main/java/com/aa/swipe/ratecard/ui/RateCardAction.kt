/*
 * Declares the rate card screen's user and lifecycle inputs as MviAction values, nested inside
 * RateCardAction only as a namespace, since each type extends MviAction rather than
 * RateCardAction. Data classes carry what handling needs, such as offers or a nullable Activity,
 * while objects mark parameterless events.
 */
package com.aa.swipe.ratecard.ui

import android.app.Activity
import com.aa.swipe.mvi.vm.MviAction
import ratecard2.CardType
import ratecard2.OfferType
import ratecard2.RateCardType

sealed class RateCardAction {
    /**
     * route is a mutable var and starts at "home" unless the caller passes another value.
     */
    data class Start(
        val type: RateCardType,
        val sourceEvent: String,
        val sourceOrigin: String,
        val userThumbnail: String,
        val userGender: Int,
        val offerTypes: List<OfferType>,
        var route: String = "home"
    ) : MviAction()

    data class RedirectButtonPressed(
        val rateCardType: RateCardType,
        val sourceOrigin: String,
    ) : MviAction()

    data class ContinuePressed(
        var activity: Activity?,
        val purchaseFlow: CardType,
    ) : MviAction()

    /**
     * index is used as given, with no range check in this type.
     */
    data class RateCardSelected(val index: Int) : MviAction()

    data class RewardAdPressed(var activity: Activity?) : MviAction()

    data class UpgradePressed(var activity: Activity?) : MviAction()

    data object CancelPressed : MviAction()

    data object ClosePressed : MviAction()

    data object DismissFromErrorDialog : MviAction()

    data object RequestSensorData : MviAction()

    data object UnregisterSensorListener : MviAction()

    data object MoreOptionsPressed : MviAction()
}
