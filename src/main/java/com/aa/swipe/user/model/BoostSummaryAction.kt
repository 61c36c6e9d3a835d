package com.aa.swipe.user.model

import android.app.Activity
import com.aa.swipe.mvi.vm.MviAction

sealed class BoostSummaryAction : MviAction() {
    object OnScreenViewed : BoostSummaryAction()

    /** "Boost again": the boost rate card. */
    object BoostAgainTapped : BoostSummaryAction()

    object CloseTapped : BoostSummaryAction()

    /** The one-click super boost purchase, started from [activity]. */
    class OneClickPurchaseTapped(val activity: Activity?) : BoostSummaryAction()

    /** The error dialog was confirmed or dismissed. */
    object DismissFromErrorDialog : BoostSummaryAction()
}
