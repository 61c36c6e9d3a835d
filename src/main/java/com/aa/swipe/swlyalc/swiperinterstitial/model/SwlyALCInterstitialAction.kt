/*
 * Inputs of the likes-you offer card in the deck: buying, closing, the countdown timer's tap and
 * end, and a change of search mode.
 */
package com.aa.swipe.swlyalc.swiperinterstitial.model

import android.app.Activity
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import com.elvodex.alcbomb.view.AlcBombActivity

sealed class SwlyALCInterstitialAction : MviAction() {
    class PurchaseClicked(val activity: Activity) : SwlyALCInterstitialAction()
    class DismissClicked(val fromInterstitial: Boolean) : SwlyALCInterstitialAction()
    /**
     * Carries the timer's style at the moment it was tapped.
     */
    class OnTimerClicked(val state: AlcBombActivity.TimerStyle) : SwlyALCInterstitialAction()
    data object OnTimerFinished : SwlyALCInterstitialAction()
    class DatingIntentChanged(val newSearchMode: SearchMode) : SwlyALCInterstitialAction()
}
