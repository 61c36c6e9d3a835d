package com.aa.swipe.tiktok.tooltip.model

import com.aa.swipe.mvi.vm.MviAction

/**
 * Inputs of the TikTok tooltip over the profile tab.
 */
sealed class TikTokTooltipAction : MviAction() {
    data object TooltipClicked : TikTokTooltipAction()

    data object HideProfileToolTip : TikTokTooltipAction()
}
