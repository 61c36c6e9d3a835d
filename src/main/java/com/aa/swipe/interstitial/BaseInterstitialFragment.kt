package com.aa.swipe.interstitial

import androidx.fragment.app.Fragment

/**
 * Base of the fragments shown over the main container as interstitials.
 */
abstract class BaseInterstitialFragment : Fragment() {
    abstract fun getFragmentTag(): String
}
