package com.aa.swipe.boost.ui.active

import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.rive.ui.RiveAssetLoader
import ratecardcommon.Disclaimer

/**
 * themeId is read from the app behavior each time a state is built without one. It is not fixed once.
 */
data class BoostActiveState(
    val assetLoader: RiveAssetLoader? = null,
    val themeId: Float = AppBehaviorAccessor.appBehavior.riveBoostActiveThemeId.toFloat(),
    val remainingTime: Long = 0L,
    val duration: Long = 0L,

    val summaryShown: Boolean = false,
    val summaryTitle: String? = null,
    val summarySubTitle: String? = null,
    val summaryCtaText: String? = null,
    val summaryDismissText: String? = null,
    val showOneClickPurchaseUi: Boolean = false,
    val oneClickPurchaseCtaText: String? = null,
    val oneClickPurchaseDividerText: String? = null,
    val oneClickPurchaseDisclaimerText: Disclaimer? = null,
    val showLoadFailedDialog: Boolean = false,
    val showUnsupportedErrorDialog: Boolean = false,
) : MviState()
