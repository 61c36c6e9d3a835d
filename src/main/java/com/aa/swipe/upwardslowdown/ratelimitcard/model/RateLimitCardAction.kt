/*
 * Taps on the like-limit card: the people-you-missed button or the community button.
 */
package com.aa.swipe.upwardslowdown.ratelimitcard.model

import com.aa.swipe.mvi.vm.MviAction

sealed class RateLimitCardAction : MviAction() {
    data object PeopleMissedButtonSelected : RateLimitCardAction()
    data object USDCommunityButtonSelected : RateLimitCardAction()
}
