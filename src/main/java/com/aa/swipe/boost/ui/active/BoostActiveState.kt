package com.aa.swipe.boost.ui.active

import com.aa.swipe.core.configuration.AppConfig
import com.aa.swipe.mvi.vm.ViewState
import com.aa.swipe.rive.ui.AssetLoader

/**
 * themeId is read from AppConfig each time a state is built without one. It is not fixed once.
 */
data class BoostActiveState(
    val assetLoader: AssetLoader? = null,
    val themeId: Float = AppConfig.get().getDefaultThemeId(),
    val remainingTime: Float = 0f,
    val duration: Float = 0f,

    val summaryShown: Boolean = false,
    val summaryTitle: String? = null,
    val summarySubTitle: String? = null,
    val summaryCtaText: String? = null,
    val summaryDismissText: String? = null,
) : ViewState()
