/*
 * Outputs of the likes-you carousel to its screen: open a profile, advance with an animation, go
 * to matches or the rate card, show an error or leave.
 */
package com.aa.swipe.swlyalc.carousel.model

import androidx.annotation.RawRes
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviCommand

sealed class SwlyCarouselCommand : MviCommand() {
    class GoToExpandedProfile(val user: User) : SwlyCarouselCommand()
    /** Plays [animation] and moves on to the next card. */
    class GoToNextUser(@RawRes val animation: Int) : SwlyCarouselCommand()
    data object GoToMatches : SwlyCarouselCommand()
    data object GoToRateCard : SwlyCarouselCommand()
    data object ShowError : SwlyCarouselCommand()
    data object Exit : SwlyCarouselCommand()
}
