package com.aa.swipe.selfie.interstitial.view

import androidx.viewpager.widget.ViewPager
import com.aa.swipe.selfie.interstitial.model.SelfieVerificationInterstitialAction
import com.aa.swipe.selfie.interstitial.viewmodel.SelfieInterstitialViewModel

/**
 * Reports each page the interstitial's pager settles on, so the view model's position and texts
 * follow swipes as well as its own CTA.
 */
class SelfieInterstitialPageListener(
    private val viewModel: SelfieInterstitialViewModel,
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        viewModel.dispatchAction(SelfieVerificationInterstitialAction.PageSwapped(position))
    }
}
