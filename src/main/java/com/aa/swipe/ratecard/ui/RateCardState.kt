/*
 * Holds the rate card screen's immutable MVI state, whose defaults describe a card that is still
 * loading and shows no content, packages, CTAs or subscribe area. Two values are derived from the
 * constructor fields: isOnePackageDiscount is computed when each instance is built, and
 * rateCardResources is computed on first read from type and offerType. As a data class, each copy
 * made for an update reruns both, so neither goes stale after a copy changes packages, type or
 * offerType.
 */
package com.aa.swipe.ratecard.ui

import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.ratecard.ui.base.resources.RateCardResources
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import offer.model.FeatureModel
import offer.model.PackageModel
import ratecard2.HeaderTemplate
import ratecard2.LayoutType
import ratecard2.OfferType
import ratecard2.OneClickPurchaseData
import ratecard2.PremiumCta
import ratecard2.RateCardIdentifier
import ratecard2.RateCardType
import ratecardcommon.CountDownDate
import ratecardcommon.Disclaimer

/**
 * The selection index starts at 0 while packages starts empty, so it points at no package until
 * packages are filled in.
 */
data class RateCardState(
    val isLoading: Boolean = true,
    val isContentAvailable: Boolean = false,
    val showLoadFailedDialog: Boolean = false,
    val showUnsupportedErrorDialog: Boolean = false,
    val closePageFromDialogDismiss: Boolean = false,
    val headerTemplate: HeaderTemplate = HeaderTemplate.None,
    val id: RateCardIdentifier? = null,
    val titleLogo: Int = 0,
    val discountTitle: String = "",
    val discountSubTitle: String = "",
    val title: String = "",
    val subTitle: String = "",
    val countDownTimerEndDate: CountDownDate? = null,
    val bannerUrl: String = "",
    val disclaimer: Disclaimer = Disclaimer(""),
    val features: ImmutableList<FeatureModel> = persistentListOf(),
    val packages: ImmutableList<PackageModel> = persistentListOf(),
    val showPackages: Boolean = false,
    val selectionPackageIndex: Int = 0,
    val userProfileUri: String = "",
    val userGender: Int = -1,
    val showSubscribeArea: Boolean = false,
    val showRewardAd: Boolean = false,
    val rewardAdLoading: Boolean = false,
    val purchasableCtaList: ImmutableList<PremiumCta> = persistentListOf(),
    val subscribeAreaDividerText: String = "",
    val subscribeAreaCtaText: String = "",
    val subscribeAreaCtaSubText: String = "",
    val subscribeAreaRewardCtaText: String = "",
    val subscribeAreaCancelText: String = "",
    val subscribeAreaDescriptionText: String = "",
    val subscribeAreaCtaNavigationRateCard: RateCardType? = null,
    val subscribeAreaDisclaimer: Disclaimer = Disclaimer(""),
    val oneClickPurchaseData: OneClickPurchaseData? = null,
    val type: RateCardType = RateCardType.BoostType,
    val offerType: OfferType = OfferType.None,
    val packageOfferType: OfferType = OfferType.None,
    val layoutType: LayoutType = LayoutType.Default,
    val deviceRotation: Float = 0F,
    val user: User? = null,
    val purchaseUpsellRateCard: RateCardType? = null
) : MviState() {
    // True only for exactly one package with a non-None offerType; two discounted packages, or one
    // package with OfferType.None, give false.
    val isOnePackageDiscount: Boolean = packages.size == 1 && offerType != OfferType.None

    // The offer type only shapes the resources for consumable cards or a single discounted package.
    val rateCardResources by lazy {
        // For example, a non-consumable type with three packages and a discount offerType still
        // gets OfferType.None here.
        RateCardResources.forOffer(
            type,
            (if (!type.isConsumable && !isOnePackageDiscount) {
                // This null falls through the elvis below to OfferType.None, so forOffer always
                // receives a non-null offer type.
                null
            } else {
                offerType
            }) ?: OfferType.None
        )
    }
}
