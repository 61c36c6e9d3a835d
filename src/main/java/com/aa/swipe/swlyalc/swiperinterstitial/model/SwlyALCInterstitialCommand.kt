package com.aa.swipe.swlyalc.swiperinterstitial.model

import androidx.annotation.StringRes
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.swlyalc.models.SwlyAlcModel

sealed class SwlyALCInterstitialCommand : MviCommand() {
    data object Dismiss : SwlyALCInterstitialCommand()
    data object ClearTimer : SwlyALCInterstitialCommand()
    /** The purchase went through: show the unlocked [users]. */
    class OpenChest(val users: List<User>) : SwlyALCInterstitialCommand()
    /** [purchasedSuccessfully]: the purchase went through before the error, so the caller still gets it. */
    class ShowError(@StringRes val message: Int, @StringRes val title: Int, val finish: Boolean = false, val purchasedSuccessfully: Boolean = false) : SwlyALCInterstitialCommand()
    class ShowFullScreenAlcRateCard(val swlyAlcModel: SwlyAlcModel) : SwlyALCInterstitialCommand()
}
