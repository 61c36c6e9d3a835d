package com.aa.swipe.boost.ui.active

import com.aa.swipe.core.configuration.AppConfig
import com.aa.swipe.mvi.vm.ViewState
import com.aa.swipe.rive.ui.RiveAssetLoader
import ratecardcommon.Disclaimer

/**
 * themeId is read from AppConfig each time a state is built without one. It is not fixed once.
 */
data class BoostActiveState(
    val assetLoader: RiveAssetLoader? = null,
    val themeId: Float = AppConfig.get().getDefaultThemeId(),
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
) : ViewState()
