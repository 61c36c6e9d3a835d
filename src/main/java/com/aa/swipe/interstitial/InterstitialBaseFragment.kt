package com.aa.swipe.interstitial

import com.aa.swipe.core.BaseFragment

/**
 * Base of the interstitials drawn as MVI fragments: injected fragments (BaseFragment:
 * StartComponent.injectBaseFragment sets their fields, and their view models come from the app's
 * view-model factory); once the view exists, the view models the interstitial names are bound to it.
 */
abstract class InterstitialBaseFragment : BaseFragment()
