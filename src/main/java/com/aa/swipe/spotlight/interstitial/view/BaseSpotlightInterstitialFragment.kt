package com.aa.swipe.spotlight.interstitial.view

import com.aa.swipe.core.BaseFragment

/** Base of the spotlight interstitial: an injected MVI fragment. */
abstract class BaseSpotlightInterstitialFragment : BaseFragment() {
    /** Tag of the interstitial; keys its view model (TaggedLazy). */
    abstract val TAG: String
}
