package com.aa.swipe.cards

import ads.swipeable.SwipeableAd

/**
 * Open, with empty callbacks, so subclasses override only the ad events they need.
 */
internal open class NoOpSwipeAdListener : SwipeableAd.SwipeableAdListener {

    override fun onAdLoadedCallback(swipeableAd: SwipeableAd) {
        // this method is intentionally left empty
    }

    override fun onAdClicked(swipeableAd: SwipeableAd) {
        // this method is intentionally left empty
    }

    override fun onSwipe(swipeableAd: SwipeableAd, decision: SwipeDecision) {
        // this method is intentionally left empty
    }
}
