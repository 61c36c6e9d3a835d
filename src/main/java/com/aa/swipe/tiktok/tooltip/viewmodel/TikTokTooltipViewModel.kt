package com.aa.swipe.tiktok.tooltip.viewmodel

import android.view.View
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.tiktok.tooltip.model.TikTokTooltipAction
import com.aa.swipe.tiktok.tooltip.model.TikTokTooltipState

/**
 * Shows the TikTok tooltip over the profile tab once, until it is tapped or hidden.
 */
class TikTokTooltipViewModel : MviViewModel<TikTokTooltipState>(TikTokTooltipState()) {
    private var dismissed = false

    /**
     * True while the tooltip may show; showing it makes it visible.
     */
    fun shouldShowTooltip(): Boolean {
        if (dismissed) return false
        dispatchState(TikTokTooltipState(View.VISIBLE))
        return true
    }

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            TikTokTooltipAction.TooltipClicked,
            TikTokTooltipAction.HideProfileToolTip,
            -> {
                dismissed = true
                dispatchState(TikTokTooltipState(View.GONE))
            }
        }
    }
}
