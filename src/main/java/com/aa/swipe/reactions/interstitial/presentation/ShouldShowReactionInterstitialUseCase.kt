package com.aa.swipe.reactions.interstitial.presentation

import com.app.swipe.main.PreferenceFlows
import features.FeatureFlags
import com.elvodex.util.Preferences

/**
 * True once, the first time it is asked while reactions are on: the deck then introduces them.
 */
class ShouldShowReactionInterstitialUseCase(
    private val prefs: Preferences,
    private val appConfiguration: PreferenceFlows,
) {
    operator fun invoke(): Boolean {
        if (!FeatureFlags.Reactions.isEnabled() || !appConfiguration.reactionsEnabled.value) return false
        if (prefs.hasShownReactionsInterstitial()) return false
        prefs.setReactionsInterstitialShown(true)
        return true
    }
}
