package com.aa.swipe.spotlight.interstitial.view

import com.aa.swipe.core.BaseFragment

/** Base of the spotlight interstitial: an injected MVI fragment. */
abstract class BaseSpotlightInterstitialFragment : BaseFragment()
