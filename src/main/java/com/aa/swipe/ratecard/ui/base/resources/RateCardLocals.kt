package com.aa.swipe.ratecard.ui.base.resources

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The resource set of the rate card being shown; RateCardActivity provides it around the page.
 */
val LocalRateCardResources = staticCompositionLocalOf<RateCardResources> { RateCardResources.DefaultRateCardResources }
