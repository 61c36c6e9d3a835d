package com.aa.swipe.sticker.interstitial.viewmodel

import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.sticker.interstitial.model.StickerInterstitialAction
import com.aa.swipe.sticker.interstitial.model.StickerInterstitialCommand

/**
 * The sticker interstitial has a single, static look; its view model only turns the two taps into
 * navigation commands.
 */
class StickerInterstitialViewModel : MviViewModel<StickerInterstitialViewModel.State>(State) {

    object State : MviState()

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is StickerInterstitialAction.SelectStickerAction ->
                dispatchCommand(StickerInterstitialCommand.GoToStickersCommand)
            is StickerInterstitialAction.MaybeLaterAction ->
                dispatchCommand(StickerInterstitialCommand.CloseCommand)
        }
    }
}
