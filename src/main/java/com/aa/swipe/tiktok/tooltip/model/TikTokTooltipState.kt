package com.aa.swipe.tiktok.tooltip.model

import android.view.View
import com.aa.swipe.mvi.vm.MviState

/**
 * Visibility of the TikTok tooltip, bound into the nav layout.
 */
data class TikTokTooltipState(val toolTipVisibility: Int = View.GONE) : MviState()
