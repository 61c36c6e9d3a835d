/*
 * Turns a rate card fetched from the repository into one RateCardState for the UI.
 * loadRateCardState converts the source strings to enums, fetches the card, records package
 * tracking and reads reward-ad eligibility. buildCardsFor turns the raw packages into sorted
 * PackageModel entries, using createCurrencyFormat for prices. A selected index into those models
 * then drives the features, CTAs, titles, banner, disclaimer and header template. A null card from
 * the repository ends the load with null.
 */
package com.aa.swipe.ratecard.domain

import android.content.Context
import android.text.Html
import androidx.compose.ui.graphics.toArgb
import com.aa.swipe.R
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.main.MemberManager
import com.aa.swipe.ratecard.repositories.RateCardRepository2
import com.aa.swipe.ratecard.ui.RateCardState
import com.aa.swipe.ratecard.ui.base.resources.RateCardResources
import com.elvodex.util.HtmlFormatter
import scope.ScopeManager
import features.FeatureFlags
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.withContext
import offer.model.FeatureModel
import offer.model.PackageIdentifierModel
import offer.model.PackageModel
import profile.ProfileConstants
import ratecard2.CardType
import ratecard2.DisplayMode
import ratecard2.HeaderTemplate
import ratecard2.LayoutType
import ratecard2.OfferType
import ratecard2.PremiumCta
import ratecard2.PremiumFeatureType
import ratecard2.RateCardCategory
import ratecard2.RateCardPackage
import ratecard2.RateCardType
import ratecard2.RateCardType.BoostType
import ratecard2.RateCardType.SuperBoostType
import ratecard2.RateCardType.SuperLikeType
import ratecard2.RateCardType.TierOneType
import ratecard2.RateCardType.TierTwoType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin
import ratecardcommon.CountDownDate
import ratecardcommon.Disclaimer
import java.text.NumberFormat
import java.util.Currency
import java.util.Date

/**
 * Holds only read-only collaborators and keeps no mutable state, so each call to loadRateCardState
 * is independent of earlier ones.
 */
class RateCardStateLoader(
    private val context: Context,
    private val rateCardRepo: RateCardRepository2,
    private val scope: ScopeManager,
    private val memberManager: MemberManager,
    private val rewardAdFacade: RateCardRewardAdManager
) {
    /**
     * The source strings arrive raw and are mapped to enums here. selectedIndexOverride is
     * honoured only when it falls inside the built package list. The result is null only when the
     * repository returns no card.
     */
    suspend fun loadRateCardState(
        rateCardType: RateCardType,
        sourceEvent: String,
        sourceOrigin: String,
        profileImageUrl: String,
        userGender: Int,
        offerTypes: List<OfferType>,
        selectedIndexOverride: Int,
    ): RateCardState? {
        // The whole body runs on the scope's dispatcher, so the fetch, the tracking, the resource
        // lookups and the HTML parsing all happen there; the caller gets the finished state back
        // in its own context.
        return withContext(
            context = scope.dispatcher
        ) {
            // buildCardsFor is still given the raw sourceEvent string and compares it against
            // SourceEvent values, so both forms of the event are used.
            val mSourceEvent = SourceEvent.fromValue(sourceEvent)
            val mSourceOrigin = SourceOrigin.fromValue(sourceOrigin)

            val state = rateCardRepo.fetchRateCard(
                rateCardType = rateCardType,
                sourceEvent = mSourceEvent,
                sourceOrigin = mSourceOrigin,
                offerTypes = offerTypes
            )

            // A missing card returns before tracking, so no tracking event or ad-eligibility
            // lookup is made for it.
            state ?: return@withContext null

            // Tracking receives state.packages before hidden packages are filtered out, so it
            // reports every package the card contains, not just the visible ones.
            rateCardRepo.trackPackages(
                event = mSourceEvent,
                origin = mSourceOrigin,
                isUpgrade = state.category == RateCardCategory.Upgrade,
                key = state.id.appRateCardKey,
                refId = state.id.refId,
                currency = state.currencyCode,
                packages = state.packages,
            )

            // One eligibility lookup serves the whole state. canWatchAd picks the subscribe-area
            // description and CTA text, and isEligible feeds shouldShowSpecialLike and
            // rewardAdLoading.
            val rateAdRewardEligibility = rewardAdFacade.getRewardAdEligibility(rateCardType)

            val packageModels: ImmutableList<PackageModel> =
                buildCardsFor(
                    rateCardType,
                    state.header.subTitle,
                    state.category,
                    state.id.appRateCardKey,
                    state.id.refId,
                    sourceEvent,
                    profileImageUrl,
                    state.currencyCode,
                    state.packages
                )

            // The offer description applies only when the card has an offer type and exactly one
            // visible package is left after filtering. For example, two visible packages with an
            // offer give false.
            val shouldShowOfferDescription =
                (state.offerDetailsType != OfferType.None && packageModels.size == 1)

            // Resources get the card's offer type when the card type is consumable or a
            // single-package offer is shown; in every other case they get OfferType.None.
            val resources =
                RateCardResources
                    .forOffer(
                        rateCardType,
                        (if (rateCardType.isConsumable
                            || shouldShowOfferDescription
                        ) {
                            state.offerDetailsType
                        } else {
                            null
                        }) ?: OfferType.None
                    )

            // The index refers to the filtered and displayOrder-sorted list from buildCardsFor.
            // Example with 3 models: an override of 2 selects 2; an override of 3 is out of range
            // and falls through. A non-upsell source with no default package gets indexOfFirst =
            // -1, which maxOf turns into 0. A purchase-upsell source ignores isDefault and takes
            // 0.
            var selectedPackageIndex =
                when {
                    packageModels.isEmpty() -> {
                        -1
                    }

                    selectedIndexOverride > -1 && selectedIndexOverride < packageModels.size -> {
                        selectedIndexOverride
                    }

                    mSourceEvent != SourceEvent.RATE_CARD_PURCHASED_UPSELL -> {
                        maxOf(packageModels.indexOfFirst { it.isDefault }, 0)
                    }

                    else -> {
                        0
                    }
                }

            var features : ImmutableList<FeatureModel>
            var purchasableCtas: ImmutableList<PremiumCta>
            var bannerUrl = ""
            var offerType = OfferType.None

            // The selected package supplies features, CTAs, banner and offer type. With no
            // packages, the fallback is a single uppercase "go premium" InApp button with no
            // features, an empty banner and the card's own offer type.
            if (selectedPackageIndex > -1) {
                features = packageModels[selectedPackageIndex].features
                purchasableCtas = packageModels[selectedPackageIndex].purchasableCtaList
                bannerUrl = packageModels[selectedPackageIndex].bannerUrl ?: ""
                offerType = packageModels[selectedPackageIndex].offerType
            } else {
                features = persistentListOf()
                purchasableCtas =
                    persistentListOf(
                        PremiumCta.Button(context.getString(R.string.go_premium)
                            .uppercase(), "", CardType.InApp)
                    )
                offerType = state.offerDetailsType
            }

            var packageTitle: String
            var packageSubTitle: String
            var featureSectionTitle: String
            var featureSectionSubTitle: String

            // Boost and SuperLike cards leave the discount titles blank and fill the feature
            // section from the first feature, falling back to the first package.
            val isMaximization = (rateCardType == BoostType || rateCardType == SuperLikeType)

            if(isMaximization) {
                packageTitle = ""
                packageSubTitle = ""
                // Prefer the first feature's texts; fall back to the first package's.
                featureSectionTitle = features.firstOrNull()?.title?.takeIf { it.isNotBlank() }
                    ?: packageModels.firstOrNull()?.title
                    ?: ""

                // A blank feature subtitle counts as missing, but a blank package subtitle is used
                // as it is, since takeIf only guards the feature text.
                featureSectionSubTitle = features.firstOrNull()?.subTitle?.takeIf { it.isNotBlank() }
                    ?: packageModels.firstOrNull()?.subTitle
                    ?: ""

                // If the selected package has no banner, the first package's banner is used. When
                // the index is -1 the list is empty, so the banner stays empty.
                if(bannerUrl.isBlank()) {
                    bannerUrl = packageModels.firstOrNull()?.bannerUrl ?: ""
                }
            } else {
                // Discount titles appear only when the card carries an offer type and a package is
                // selected; otherwise they are empty strings.
                featureSectionTitle = state.header.title
                packageTitle = (if (state.offerDetailsType == OfferType.None || selectedPackageIndex < 0) "" else packageModels[selectedPackageIndex].title).orEmpty()
                packageSubTitle = (if (state.offerDetailsType == OfferType.None || selectedPackageIndex < 0) "" else packageModels[selectedPackageIndex].subTitle).orEmpty()

                // Upgrade cards blank this subtitle because buildCardsFor already puts the header
                // subtitle into each upgrade package's subtitle.
                featureSectionSubTitle = if(state.category != RateCardCategory.Upgrade) {
                    state.header.subTitle
                } else {
                    ""
                }
            }

            // Order matters: without an ad available the description is empty, whatever the card
            // type. Boost cards use their own string, and the remaining cards choose between two
            // strings based on whether profileImageUrl and userGender form a valid profile.
            val headerDescription =
                when {
                    !rateAdRewardEligibility.canWatchAd -> {
                        ""
                    }

                    rateCardType == BoostType -> {
                        context.getString(R.string.watch_ad_chicken_toast_header)
                    }

                    ProfileConstants.isValidProfile(profileImageUrl, userGender) -> {
                        context.getString(R.string.watch_ad_get_your_boost_label)
                    }

                    else -> {
                        context.getString(R.string.watch_ad_get_your_boost_get_likes)
                    }
                }

            // Precedence: the free-boost label when an ad can be watched, then the card's divider
            // text if it is not blank, then the default boosted label.
            val ctaButtonText =
                when {
                    rateAdRewardEligibility.canWatchAd -> context.getString(R.string.get_free_boost)
                    state.subscribeArea.ctaDividerText.isNotBlank() -> state.subscribeArea.ctaDividerText
                    else -> context.getString(R.string.get_boosted)
                }

            val packageType = rateCardType

            // Both one-click texts fall back to empty strings when oneClickPurchaseData is null.
            // The disclaimer is parsed with Html.fromHtml in legacy mode.
            val creditCardDescription =
                state.subscribeArea.oneClickPurchaseData
                    ?.description
                    ?: ""
            val disclaimerText = state.subscribeArea.oneClickPurchaseData?.disclaimer ?: ""
            val legalDisclaimerRead =
                Html.fromHtml(
                    disclaimerText,
                    Html.FROM_HTML_MODE_LEGACY,
                )

            // The selected package's disclaimer is styled with the resource link colour and
            // underline setting; with no selection an empty string is formatted instead.
            val disclaimerText2 =
                HtmlFormatter.toSpanned(
                    if (selectedPackageIndex > -1) packageModels[selectedPackageIndex].disclaimer else "",
                    resources.isLegalTextHyperLinkUnderlined,
                    resources.legalTextHyperLinkColor.toArgb()
                )

            val legalDisclaimer = Disclaimer(disclaimerText2)
            val legalDisclaimerReadMore = Disclaimer(legalDisclaimerRead)
            val oneClickData =
                state.subscribeArea.oneClickPurchaseData

            // This is false only when the subscribe area navigates to SuperBoostType while the
            // SuperBoostInRateCard flag is off.
            val superBoostDeeplinkAllowed =
                state.subscribeArea.ctaNavigationRateCard != SuperBoostType ||
                        FeatureFlags.SuperBoostInRateCard.isEnabled()

            // This needs all of the following: a Boost or SuperLike card, a navigation target or
            // ad eligibility, the app-wide special-like switch or a SuperBoost target, and the
            // SuperBoost deeplink check above.
            val shouldShowSpecialLike =
                (packageType == BoostType || packageType == SuperLikeType) &&
                        (state.subscribeArea.ctaNavigationRateCard != null ||
                                rateAdRewardEligibility.isEligible) &&
                        (AppBehaviorAccessor.appBehavior2.isSpecialLikeEnabledForAll()
                                || state.subscribeArea.ctaNavigationRateCard == SuperBoostType) &&
                        superBoostDeeplinkAllowed

            // This covers the card types excluded above: the high-tier upsell flag must be on and
            // a navigation target must exist. Either condition shows the subscribe area.
            val shouldShowSpecialUpsell =
                FeatureFlags.UpsellHighTierEnabled.isEnabled() &&
                        state.subscribeArea.ctaNavigationRateCard != null &&
                        packageType != BoostType &&
                        packageType != SuperLikeType

            // A countdown exists only when the card has an end time, and it gates the countdown
            // header template below.
            val offerEndsAt =
                state.offerEndsAt?.let {
                    CountDownDate(it)
                }

            // The first matching branch wins. For example, a single offer package with a title
            // logo and a non-blank title gets SubscriptionDiscountTitleLogo even if a countdown
            // exists. The countdown branch checks the selected package's offerType, not the
            // card's, and is skipped for the bullet-list interstitial layout.
            val template =
                if (shouldShowOfferDescription && resources.titleLogo > 0 &&
                    featureSectionTitle.isNotBlank()
                ) {
                    HeaderTemplate.SubscriptionDiscountTitleLogo
                } else if (offerType != OfferType.None &&
                    state.layoutType != LayoutType.InterstitialWithBulletListFeatures &&
                    offerEndsAt != null &&
                    (packageTitle.isNotBlank() || featureSectionTitle.isNotBlank())
                ) {
                    HeaderTemplate.SubscriptionDiscountCountdownTitle
                } else if (resources.titleLogo > 0 && featureSectionTitle.isBlank()) {
                    HeaderTemplate.SubscriptionTitleLogo
                } else if (packageType == TierTwoType) {
                    HeaderTemplate.TierTwo
                } else if (featureSectionTitle.isNotBlank()) {
                    HeaderTemplate.SubscriptionTitle
                } else {
                    HeaderTemplate.None
                }

            // Consumable and upgrade cards always show packages. Other cards show them only when
            // the first sorted package has a template that is not Hidden.
            val isBulkPackageVisible =
                if (packageType.isConsumable || state.category == RateCardCategory.Upgrade) {
                    true
                } else {
                    packageModels.firstOrNull()?.template != null &&
                            packageModels.firstOrNull()?.template != DisplayMode.Hidden
                }

            // offerType carries the card-level offer, and packageOfferType carries the selected
            // package's offer, or the card's offer when nothing is selected.
            RateCardState(
                isLoading = false,
                isContentAvailable = true,
                headerTemplate = template,
                id = state.id,
                titleLogo = resources.titleLogo,
                discountTitle = packageTitle,
                discountSubTitle = packageSubTitle,
                title = featureSectionTitle,
                subTitle = featureSectionSubTitle,
                countDownTimerEndDate = offerEndsAt,
                bannerUrl = bannerUrl,
                features = features,
                packages = packageModels,
                showPackages = isBulkPackageVisible,
                selectionPackageIndex = selectedPackageIndex,
                userProfileUri = profileImageUrl,
                userGender = userGender,
                showSubscribeArea = shouldShowSpecialLike || shouldShowSpecialUpsell,
                rewardAdLoading = rateAdRewardEligibility.isEligible,
                purchasableCtaList = purchasableCtas,
                subscribeAreaRewardCtaText = ctaButtonText,
                subscribeAreaDividerText = state.subscribeArea.ctaDividerText,
                subscribeAreaCtaText = state.subscribeArea.ctaText,
                subscribeAreaCtaSubText = state.subscribeArea.ctaSubText,
                subscribeAreaDescriptionText = headerDescription,
                subscribeAreaCancelText = state.subscribeArea.cancelText,
                subscribeAreaCtaNavigationRateCard = state.subscribeArea.ctaNavigationRateCard,
                subscribeAreaDisclaimer = legalDisclaimerReadMore,
                disclaimer = legalDisclaimer,
                oneClickPurchaseData = oneClickData,
                type = rateCardType,
                offerType = state.offerDetailsType,
                packageOfferType = offerType,
                layoutType = state.layoutType,
                purchaseUpsellRateCard = state.postPurchaseRateCard,
            )
        }
    }

    /**
     * Returns one PackageModel for each visible package, in ascending displayOrder. key, refId and
     * category are copied into every model, and an empty input gives an empty list.
     */
    private fun buildCardsFor(
        type: RateCardType,
        subTitleText: String,
        category: RateCardCategory,
        key: Int,
        refId: String?,
        sourceEvent: String,
        profileUrl: String,
        currencyCode: String,
        packages: List<RateCardPackage>,
    ): ImmutableList<PackageModel> {
        if (packages.isEmpty()) {
            return persistentListOf()
        } else {
            val packageModels: MutableList<PackageModel> = mutableListOf()

            // When every package is hidden, fall back to the default package (or the first one).
            val visiblePackages =
                if (packages.any { it.template != DisplayMode.Hidden }) {
                    packages.filterNot { it.template == DisplayMode.Hidden }
                } else {
                    val first =
                        packages.find { it.isDefault }
                            ?: packages.first()

                    listOf(first)
                }

            // Sorting happens after filtering, so positions in the returned list, and therefore
            // selectedPackageIndex, follow displayOrder and not the repository order.
            // Currency.getInstance throws IllegalArgumentException for an unknown currency code.
            for (mPackage in visiblePackages.sortedBy { it.displayOrder }) {
                val currencyFormat = createCurrencyFormat(Currency.getInstance(currencyCode))

                val featureModels: MutableList<FeatureModel> = mutableListOf()
                // Each feature appends one FeatureModel to featureModels in feature order; the
                // list returned by map itself is not used.
                mPackage.features.map { feature ->
                    val mediaUrl = when {
                        feature.featureType == PremiumFeatureType.Rewind &&
                            sourceEvent == SourceEvent.REWIND_CTA.value ->
                            profileUrl

                        feature.featureType == PremiumFeatureType.Rewind &&
                            sourceEvent == SourceEvent.MISSED_MATCH_TOAST.value ->
                            profileUrl

                        feature.featureType == PremiumFeatureType.UnlimitedLikes &&
                            sourceEvent == SourceEvent.LIKE_LIMIT.value ->
                            profileUrl

                        else -> ""
                    }

                    val balances =
                        memberManager.getBalances()

                    // The remaining cooldown is added to currentTimeMillis as milliseconds. For
                    // example, a cooldownRemaining of 60000 makes the timer end one minute from
                    // now. A zero or negative cooldown gives no timer.
                    val expiresAt =
                        if (
                            feature.featureType == PremiumFeatureType.UnlimitedLikes &&
                            sourceEvent == SourceEvent.LIKE_LIMIT.value &&
                            balances.cooldownRemaining > 0
                        ) {
                            CountDownDate(
                                Date(
                                    System.currentTimeMillis() +
                                        balances.cooldownRemaining
                                )
                            )
                        } else {
                            null
                        }

                    // Tier one and tier two cards use their tier-specific icon resources and every
                    // other type uses iconRes; the size always comes from iconSize.
                    val (iconModelType, iconName) =
                        when (type) {
                            TierOneType -> feature.featureType.tierOneIconRes to feature.featureType.iconSize
                            TierTwoType -> feature.featureType.tierTwoIconRes to feature.featureType.iconSize
                            else -> feature.featureType.iconRes to feature.featureType.iconSize
                        }

                    featureModels.add(
                        FeatureModel(
                            logo = iconModelType,
                            logoHeight = iconName,
                            title = feature.title,
                            subTitle = feature.subTitle,
                            timerEndDate = expiresAt,
                            imageUrl = mediaUrl
                        )
                    )
                }

                // priceDesc joins the formatted per-unit price, a slash and unitPriceGroup. For
                // example, 1.5 with unit group "week" under a US-dollar format becomes
                // "$1.50/week". A null package title becomes an empty string.
                val packageModel =
                    PackageModel(
                        id =
                            PackageIdentifierModel(
                                sku = mPackage.vendorProductId,
                                offerId = mPackage.offerId,
                                key = key,
                                refId = refId,
                                promoId = mPackage.promoId,
                            ),
                        template = mPackage.template,
                        bannerUrl = mPackage.bannerUrl,
                        count = mPackage.count.toString(),
                        type = mPackage.perUnitDescription,
                        price =
                            if (category == RateCardCategory.Upgrade) {
                                // Upgrade cards show the upgrade renewal price inside the
                                // renewal-price string resource instead of the plain package
                                // price.
                                context.getString(
                                    R.string.rate_card_offer_subscription_renewal_price,
                                    currencyFormat.format(mPackage.upgradeRenewalPrice),
                                )
                            } else {
                                currencyFormat.format(mPackage.price)
                            },
                        strikethroughPrice =
                            if (mPackage.renewalPrice == 0.0f ||
                                mPackage.offerType == OfferType.None
                            ) {
                                ""
                            } else {
                                // The struck-through price appears only when the package has an
                                // offer type and a non-zero renewal price; otherwise it is an
                                // empty string.
                                currencyFormat.format(mPackage.renewalPrice)
                            },
                        priceDesc =
                            currencyFormat.format(mPackage.pricePerUnit) + "/" + mPackage.unitPriceGroup,
                        highlightDesc = mPackage.highlightDescription,
                        features = persistentListOf(*featureModels.toTypedArray()),
                        purchasableCtaList = mPackage.purchasableCTAs.toImmutableList(),
                        disclaimer = mPackage.disclaimer,
                        category = category,
                        title = mPackage.title ?: "",
                        subTitle =
                            if (category == RateCardCategory.Upgrade) {
                                // Upgrade packages all share the card header subtitle, which
                                // loadRateCardState therefore blanks in the feature section.
                                subTitleText
                            } else {
                                mPackage.highlightDescription
                            },
                        offerType = mPackage.offerType,
                        isDefault = mPackage.isDefault
                    )

                packageModels.add(packageModel)
            }

            // The list is copied into an immutable list, keeping the sorted order.
            return persistentListOf(*packageModels.toTypedArray())
        }
    }

    /**
     * Uses the device's default locale for grouping and symbol placement and caps output at two
     * fraction digits before the currency is applied.
     */
    private fun createCurrencyFormat(currency: Currency): NumberFormat {
        val format = NumberFormat.getCurrencyInstance()
        format.maximumFractionDigits = 2
        format.currency = currency
        return format
    }
}
