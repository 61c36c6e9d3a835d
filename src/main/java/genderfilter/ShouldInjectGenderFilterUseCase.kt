package genderfilter

import com.elvodex.util.Preferences

/**
 * Whether the deck should put the gender filter interstitial in front of the member: once per
 * account, the first time the deck asks.
 */
class ShouldInjectGenderFilterUseCase(private val prefs: Preferences) {

    suspend operator fun invoke(): Boolean {
        if (prefs.hasSeenGenderFilterInterstitial()) return false
        prefs.setGenderFilterInterstitialSeen(true)
        return true
    }
}
