package com.aa.swipe.upwardslowdown.intro.vm

import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.upwardslowdown.intro.model.USDIntroAction
import com.aa.swipe.upwardslowdown.intro.model.USDIntroCommand
import com.elvodex.util.Preferences

/**
 * The "slow dating" (upward slow-down) intro, shown once: [initialize] records it as seen, so the
 * interstitial queue (InterstitialManager.usdIntroInterstitial, Preferences.hasSeenUsdIntro) never
 * offers it again; its only button closes it.
 */
class USDIntroViewModel(
    private val prefs: Preferences
) : MviViewModel<USDIntroViewModel.State>(State) {

    object State : MviState()

    fun initialize() {
        prefs.putBoolean(USD_INTRO_SEEN_KEY, true)
    }

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is USDIntroAction.CTASelected -> dispatchCommand(USDIntroCommand.Dismiss)
        }
    }

    companion object {
        /** The key Preferences.hasSeenUsdIntro reads. */
        const val USD_INTRO_SEEN_KEY = "usdIntroSeen"
    }
}
