/*
 * Suspending step that runs an ad-container action on the pager's primary card and, on success,
 * drops it and records a block decision.
 */
package com.aa.swipe.swiper.view.pager

import analytics.AnalyticsAction
import com.aa.swipe.ads.AdContainer
import com.aa.swipe.cards.SwipeDecision
import com.aa.swipe.cards.animation.CardViews

class PrimaryAdCoroutine(private val pager: SwiperPager) {

    suspend fun run() {
        pager.primary?.let {
            // Nothing happens if there is no primary card, and a null or false result skips the
            // drop.
            if (pager.runAdContainerAction(it, ::ignoreAdContainer) == true) {
                pager.cardAnimation.animateDrop(CardViews(it, pager.secondary)) { _ ->
                    pager.trackAction(SwipeDecision.BLOCK, AnalyticsAction.BUTTON_CLICK)
                }
            }
        }
    }

    companion object {
        fun ignoreAdContainer(adContainer: AdContainer) {
            // Do nothing
        }
    }
}
