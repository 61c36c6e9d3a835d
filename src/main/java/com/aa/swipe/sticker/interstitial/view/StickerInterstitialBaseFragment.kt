package com.aa.swipe.sticker.interstitial.view

import com.aa.swipe.mvi.view.MviFragment

/**
 * Base of the sticker interstitial: an MVI fragment (its view models are bound once the view
 * exists) that names itself for logging. The screen has no injected fields.
 */
abstract class StickerInterstitialBaseFragment : MviFragment() {
    abstract fun getLogTag(): String

    override fun getFragmentTag(): String = getLogTag()
}
