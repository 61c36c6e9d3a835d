package com.aa.swipe.ratecard.ui.base.resources

import com.aa.swipe.ui.compose.theme.SwipeThemeColors

/**
 * The resource sets the rate cards of each kind use (RateCardResources.forOffer and the tier
 * plans pick among them).
 */
data object BoostResources : BoostRateCardResources()

/** A boost card with a promotion: the selected package is drawn in the promotion colour. */
data object BoostPromotionResources : BoostRateCardResources(
    selectedPackageTextColor = { SwipeThemeColors.brandPromotion },
)

data object SuperBoostResources : SuperBoostRateCardResources()

data object SuperLikeResources : SuperLikeRateCardResources()

/** A super-like card with a promotion: the selected package is drawn in the promotion colour. */
data object SuperLikePromotionResources : SuperLikeRateCardResources(
    selectedPackageTextColor = { SwipeThemeColors.brandPromotion },
)

data object EliteBaseRateCardResources : EliteRateCardResources()

data object PlatinumBaseRateCardResources : PlatinumRateCardResources()
