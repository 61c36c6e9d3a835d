/*
 * Declares the button callbacks of the membership screen, which MembershipDetailsActivity
 * implements and hands to its binding.
 */
package com.aa.swipe.membership

interface MembershipActions {
    fun onPremiumClick()
    fun onEliteClick()
    fun onCancelSubscription()
}
