package com.aa.swipe.sticker.interstitial.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class StickerInterstitialCommand : MviCommand() {
    /** Start the sticker search and pop the interstitial. */
    object GoToStickersCommand : StickerInterstitialCommand()

    /** Pop the interstitial. */
    object CloseCommand : StickerInterstitialCommand()
}
