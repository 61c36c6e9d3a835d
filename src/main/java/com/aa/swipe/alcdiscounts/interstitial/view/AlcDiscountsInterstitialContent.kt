/*
 * Supplies the Compose content for the ALC discounts interstitial screen as a function object that
 * a fragment can use as its content. When invoked, it gets the view model through Hilt and passes
 * it to the page composable along with a command callback. Commands emitted by the page come back
 * through that callback and become navigation. A CTA click opens a purchase flow chosen by the
 * rate card's type, and Exit pops the back stack.
 */
package com.aa.swipe.alcdiscounts.interstitial.view

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.aa.swipe.alcdiscounts.interstitial.model.AlcDiscountsInterstitialCommand
import com.aa.swipe.alcdiscounts.interstitial.presentation.AlcDiscountsInterstitialViewModel
import com.aa.swipe.alcdiscounts.interstitial.view.compose.AlcDiscountsInterstitialPage
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.spotlight.notesratecard.view.GemRateCardFragment
import ratecard2.OfferType
import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin

/**
 * Holds the fragment so the handler can reach its context, user and parent fragment manager.
 */
class AlcDiscountsInterstitialContent(
    private val fragment: AlcDiscountsInterstitialFragment,
) : @Composable () -> Unit {

    private fun handleCommand(fragment: AlcDiscountsInterstitialFragment, command: MviCommand) {
        // Every purchase flow started here is tagged with this same origin and event.
        val sourceOrigin = SourceOrigin.INTERSTITIAL_ALC
        val sourceEvent = SourceEvent.DISCOUNT_CTA
        when (command) {
            is AlcDiscountsInterstitialCommand.CtaClicked -> {
                // Boost and super like cards launch their own flows filtered to promotion offers.
                // Notes cards instead show a rate card fragment built from the clicked card
                // itself. Any other type does nothing.
                when (command.rateCard.type) {
                    is RateCardType.BoostType -> {
                        RateCardType.BoostType.launch(
                            context = fragment.requireContext(),
                            sourceOrigin = sourceOrigin,
                            sourceEvent = sourceEvent,
                            user = fragment.getUser(),
                            offerDetailsType = listOf(OfferType.Promotion)
                        )
                    }

                    is RateCardType.NotesType -> {
                        GemRateCardFragment.show(
                            fragmentManager = fragment.parentFragmentManager,
                            rateCard = command.rateCard,
                            origin = sourceOrigin,
                            event = sourceEvent
                        )
                    }

                    is RateCardType.SuperLikeType -> {
                        RateCardType.SuperLikeType.launch(
                            context = fragment.requireContext(),
                            sourceOrigin = sourceOrigin,
                            sourceEvent = sourceEvent,
                            user = fragment.getUser(),
                            offerDetailsType = listOf(OfferType.Promotion)
                        )
                    }

                    else -> Unit
                }
            }

            AlcDiscountsInterstitialCommand.Exit -> {
                fragment.parentFragmentManager.popBackStack()
            }

            else -> Unit
        }
    }

    @Composable
    override fun invoke() {
        // Binds the fragment into the callback, so the page only receives a plain MviCommand
        // handler.
        val handleCommand: (MviCommand) -> Unit = { command ->
            handleCommand(fragment = fragment, command = command)
        }

        // Resolved through Hilt for the current view model store owner, so recompositions get the
        // same instance.
        val vm = hiltViewModel<AlcDiscountsInterstitialViewModel>()
        AlcDiscountsInterstitialPage(vm, handleCommand)
    }
}
