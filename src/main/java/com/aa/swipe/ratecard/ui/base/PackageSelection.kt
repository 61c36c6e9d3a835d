package com.aa.swipe.ratecard.ui.base

/**
 * The selected rate card package and the x offset (px) its highlight moves to; RateCardPackages
 * animates the highlight between successive selections.
 */
data class PackageSelection(val offset: Int, val index: Int)
