/*
 * Navigation from the like-limit card: to the people-you-missed screen with the review to show, or
 * to the communities experience.
 */
package com.aa.swipe.upwardslowdown.ratelimitcard.model

import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.upwardslowdown.peoplemissed.model.SlowDatingReview

sealed class RateLimitCardCommand : MviCommand() {
    class GoToPeopleMissedScreen(val slowDatingReview: SlowDatingReview) : RateLimitCardCommand()
    data object GoToCommunitiesExperience : RateLimitCardCommand()
}
