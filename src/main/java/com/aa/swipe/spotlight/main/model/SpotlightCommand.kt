/*
 * Lists the one-shot commands a spotlight view model can send to its view. Each is a singleton
 * object or a data class that carries the user or rate card the view needs to act.
 */
package com.aa.swipe.spotlight.main.model

import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviCommand
import ratecard2.RateCard

sealed class SpotlightCommand : MviCommand() {
    data class SendGem(val user: User) : SpotlightCommand()

    object ShowLearnMorePage : SpotlightCommand()

    data class ShowExtendedProfile(val user: User) : SpotlightCommand()

    object ScrollToStart : SpotlightCommand()

    object ShowRateCardError : SpotlightCommand()

    data class ShowGemRateCard(val rateCard: RateCard) : SpotlightCommand()

    /**
     * Navigates to the swiper screen.
     */
    object GoToSwiper : SpotlightCommand()
}
