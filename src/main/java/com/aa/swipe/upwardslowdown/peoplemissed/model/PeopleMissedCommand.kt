/*
 * Commands from the people-missed flow to its screen: close it, open a passed-on profile with the
 * countdown date, show the super like or premium rate card, or show a new match.
 */
package com.aa.swipe.upwardslowdown.peoplemissed.model

import com.aa.swipe.model.Match
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviCommand
import java.util.Date

sealed class PeopleMissedCommand : MviCommand() {
    data object CloseCommand : PeopleMissedCommand()
    class GoToUserProfileCommand(val user: User, val countDownTime: Date) : PeopleMissedCommand()
    class ShowSuperlikeRateCardCommand(val user: User) : PeopleMissedCommand()
    class ShowPremiumRateCardCommand(val user: User) : PeopleMissedCommand()
    class ShowUserMatchedCommand(val user: User, val match: Match) : PeopleMissedCommand()
}
