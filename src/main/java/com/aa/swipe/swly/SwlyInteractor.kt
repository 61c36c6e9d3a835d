package com.aa.swipe.swly

import android.view.View

/**
 * Taps of the Likes tab's own buttons (fragment_see_who_liked_you binds them through the
 * `interactor` variable).
 */
interface SwlyInteractor {
    /** The "N new likes" pill: back to the top of the list and reload. */
    fun onNewCountClicked()

    /** Either boost button; [hasBoosts] tells whether the user has a boost to spend. */
    fun onBoostClicked(view: View, hasBoosts: Boolean)

    /** The membership upsell button (the rate card; only a membership unblurs the likes). */
    fun onMembershipClicked()

    /** The tier-three upsell button. */
    fun onTierThreeClicked()
}
