package com.aa.swipe.interstitial

import com.aa.swipe.core.BaseFragment

/**
 * Base of the fragments shown over the main container as interstitials; injected fragments
 * (BaseFragment: StartComponent.injectBaseFragment sets their fields).
 */
abstract class BaseInterstitialFragment : BaseFragment() {
    abstract override fun getFragmentTag(): String
}
