package com.aa.swipe.user.model

import com.aa.swipe.mvi.vm.MviState

/**
 * The boost summary dialog: the [summary] texts, whether the one-click super boost buttons show,
 * and the two error dialogs (the summary could not be loaded; the purchase is not supported here).
 */
data class BoostSummaryState(
    val summary: BoostSummary? = null,
    val canShowSuperBoost: Boolean = false,
    val showLoadFailedDialog: Boolean = false,
    val showUnsupportedErrorDialog: Boolean = false,
) : MviState()
