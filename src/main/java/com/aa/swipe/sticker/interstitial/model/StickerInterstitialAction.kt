package com.aa.swipe.sticker.interstitial.model

import com.aa.swipe.mvi.vm.MviAction

/** Taps on the sticker interstitial (its layout dispatches both; back press is MaybeLater). */
sealed class StickerInterstitialAction : MviAction() {
    /** "Select a sticker": go to the sticker search. */
    object SelectStickerAction : StickerInterstitialAction()

    /** "Maybe later" or back: close the interstitial. */
    object MaybeLaterAction : StickerInterstitialAction()
}
