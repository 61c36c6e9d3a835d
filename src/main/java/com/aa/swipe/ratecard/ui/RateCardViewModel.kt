/*
 * Drives a rate card purchase screen as an MVI view model. Actions arrive through handleAction,
 * which loads the initial state, follows package selection, starts billing or reward-ad flows and
 * emits navigation commands. Every visible change goes through dispatchState on a copy of the
 * current state. Start must come first, since it stores the source origin, source event, offer
 * types and route that later analytics, upsell checks and relaunches read. A purchase goes from
 * ContinuePressed or UpgradePressed into startPurchase, then through the location check into a
 * BillingUseCase flow, and collectActions maps that flow's results to loading, dialogs, a member
 * refresh and navigation.
 */
package com.aa.swipe.ratecard.ui

import android.app.Activity
import android.text.Html
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.billing.usecase.BillingUseCase
import com.aa.swipe.location.LocationCheckConfig
import com.aa.swipe.main.MemberManager as MemberBalanceManager
import com.aa.swipe.main.config.domain.AppConfigUseCase
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.nav.option.BaseNavItem.SeeWhoLikedYouNavItem
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.ratecard.domain.RateCardStateLoader
import com.aa.swipe.ratecard.domain.RateCardRewardAdManager
import com.aa.swipe.ratecard.repositories.RateCardTimerCache
import com.aa.swipe.ratecard.ui.RateCardAction.CancelPressed
import com.aa.swipe.ratecard.ui.RateCardAction.ClosePressed
import com.aa.swipe.ratecard.ui.RateCardAction.ContinuePressed
import com.aa.swipe.ratecard.ui.RateCardAction.DismissFromErrorDialog
import com.aa.swipe.ratecard.ui.RateCardAction.MoreOptionsPressed
import com.aa.swipe.ratecard.ui.RateCardAction.RateCardSelected
import com.aa.swipe.ratecard.ui.RateCardAction.RedirectButtonPressed
import com.aa.swipe.ratecard.ui.RateCardAction.RequestSensorData
import com.aa.swipe.ratecard.ui.RateCardAction.RewardAdPressed
import com.aa.swipe.ratecard.ui.RateCardAction.Start
import com.aa.swipe.ratecard.ui.RateCardAction.UnregisterSensorListener
import com.aa.swipe.ratecard.ui.RateCardAction.UpgradePressed
import com.aa.swipe.ratecard.ui.RateCardCommand.ClosePage
import com.aa.swipe.ratecard.ui.RateCardCommand.CloseWithGrantedRewardAd
import com.aa.swipe.ratecard.ui.RateCardCommand.LaunchRateCard
import com.aa.swipe.ratecard.ui.RateCardCommand.NavigateToDestination
import com.aa.swipe.ratecard.ui.RateCardCommand.NavigateToRoute
import com.elvodex.util.FeatureFlags as ClickDebouncer
import com.elvodex.util.HtmlFormatter
import analytics.AnalyticsEvent
import features.FeatureFlags
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.logDebug
import offer.model.FeatureModel
import purchase.PurchaseResult
import ratecard2.CardType
import ratecard2.OfferType
import ratecard2.RateCardCategory
import ratecard2.RateCardType
import ratecard2.RateCardType.BoostType
import ratecard2.RateCardType.OneClickPurchaseType
import ratecard2.RateCardType.SuperLikeType
import ratecard2.RateCardType.TierOneType
import ratecard2.RateCardType.TierRateCardType
import ratecard2.RateCardType.TierThreeType
import ratecard2.RateCardType.TierTwoType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin
import ratecardcommon.Disclaimer
import analytics.AnalyticsEventBuilder

/**
 * Starts from a default RateCardState, which Start replaces with the loader's result plus the
 * fetched user.
 */
class RateCardViewModel(
    private val initialRateCardUseCase: RateCardStateLoader,
    private val purchaseRateCardUseCase: BillingUseCase,
    private val rewardAdFacade: RateCardRewardAdManager,
    private val locationCheck: LocationCheckConfig,
    private val eventTrackingManager: EventTrackingManager,
    private val memberManager: MemberBalanceManager,
    private val sensorDataUseCase: SensorDataUseCase,
    private val affinityProfileRepo: ProfileRepository,
    private val savedStateHandle: SavedStateHandle,
    private val garteToTimerRepository: RateCardTimerCache,
    private val resetAppConfig: AppConfigUseCase,
) : MviViewModel<RateCardState>(RateCardState()) {

    /**
     * Holds the collection of the latest purchase flow. startPurchase cancels it before collecting
     * a new one, so results from an earlier purchase stop reaching the state.
     */
    private var purchaseJob: Job? = null

    /**
     * These values come from the Start action and keep their defaults until it arrives. The
     * purchase success path, isPurchaseUpsell, UpgradePressed and RedirectButtonPressed compare or
     * forward them.
     */
    private var sourceOrigin: String = ""
    private var sourceEvent: String = ""
    /**
     * Start may narrow this list when ALC discounts are off, and the loader receives the narrowed
     * list, not the one in the action.
     */
    private var offerTypes: List<OfferType> = persistentListOf(OfferType.None)
    private var route: String = ""

    /**
     * Turns each PurchaseResult into a state or command change. The flow is launched in
     * viewModelScope, so collection lasts as long as the view model unless the returned Job is
     * cancelled first.
     */
    private fun Flow<PurchaseResult>.collectActions(): Job =
        this.onEach { result ->
            when {
                // Loading only raises isLoading and leaves the dialog flags as they are.
                result is PurchaseResult.Loading -> {
                    dispatchState(
                        state.value.copy(
                            isLoading = true,
                        ),
                    )
                }

                // On success the member refresh runs first and its Job is joined, so the timer
                // clear, config reset and navigation below happen after it completes. A null Job
                // skips the wait.
                result is PurchaseResult.Success -> {
                    var seeWhoLikedYouNavItem: SeeWhoLikedYouNavItem? = null
                    // The See-Who-Liked-You item becomes the destination only when the card came
                    // from the SWLY ALC interstitial origin or the notes connections event.
                    // Otherwise null is passed on.
                    if (sourceOrigin == SourceOrigin.SWLY_ALC_INTERSTITIAL.analyticsName() ||
                        sourceEvent == SourceEvent.NOTES_CONNECTIONS.analyticsName()
                    ) {
                        seeWhoLikedYouNavItem = SeeWhoLikedYouNavItem
                    }
                    memberManager.refreshMemberInfo()?.join()
                    // Only a non-consumable card type clears the cached timer, so buying a
                    // consumable leaves the timer in place.
                    if (!state.value.type.isConsumable) {
                        garteToTimerRepository.clearTimer()
                    }

                    resetAppConfig.execute()

                    // With the upsell flag on and an upsell card present, the follow-up is a new
                    // rate card launch rather than navigation, and only BoostType is launched. The
                    // origin names the tier the purchase came from: a TierTwoType purchase yields
                    // the tier-two origin, and any non-tier type yields UNKNOWN.
                    if (FeatureFlags.UpsellAfterRateCardPurchase.isEnabled() && state.value.purchaseUpsellRateCard != null) {
                        state.value.purchaseUpsellRateCard?.let { upsellRateCard ->
                            if (upsellRateCard == BoostType) {
                                dispatchCommand(
                                    LaunchRateCard(
                                        rateCardType = upsellRateCard,
                                        sourceEvent = SourceEvent.RATE_CARD_PURCHASED_UPSELL.analyticsName(),
                                        sourceOrigin = when (state.value.type) {
                                            TierOneType -> SourceOrigin.TIER_ONE_RATE_CARD.analyticsName()
                                            TierTwoType -> SourceOrigin.TIER_TWO_RATE_CARD.analyticsName()
                                            TierThreeType -> SourceOrigin.TIER_THREE_RATE_CARD.analyticsName()
                                            else -> SourceOrigin.UNKNOWN.analyticsName()
                                        },
                                        sourceEvent,
                                        seeWhoLikedYouNavItem?.let { it.id },
                                    ),
                                )
                            }
                        }
                    } else {
                        // Reached when the flag is off or no upsell card is set. A null item is
                        // passed when neither source condition matched.
                        dispatchCommand(NavigateToDestination(seeWhoLikedYouNavItem))
                    }
                }

                // A billing error shows the unsupported dialog and marks the dismissal as closing
                // the page.
                result is PurchaseResult.Failure.Error -> {
                    dispatchState(
                        state.value.copy(
                            showUnsupportedErrorDialog = true,
                            closePageFromDialogDismiss = true,
                        ),
                    )
                }

                // A user cancel hides the spinner and any load-failed dialog, and keeps the page
                // open for another attempt.
                result is PurchaseResult.Failure.Cancelled -> {
                    dispatchState(
                        state.value.copy(
                            isLoading = false,
                            showLoadFailedDialog = false,
                            closePageFromDialogDismiss = false,
                        ),
                    )
                }

                else -> {
                    // Any other failure result shows the load-failed dialog without closing the
                    // page on dismissal.
                    dispatchState(
                        state.value.copy(
                            isLoading = false,
                            showLoadFailedDialog = true,
                            closePageFromDialogDismiss = false,
                        ),
                    )
                }
            }
        }.catch {
            // catch sits after onEach, so it handles exceptions from the billing flow and from the
            // handlers above, such as a failing member refresh. It shows the same dialog as an
            // unknown failure.
            dispatchState(
                state.value.copy(
                    isLoading = false,
                    showLoadFailedDialog = true,
                    closePageFromDialogDismiss = false,
                ),
            )
        }.launchIn(viewModelScope)

    /**
     * Builds the event from the enum name. The default metadata is an empty map, so calls without
     * metadata send none.
     */
    fun trackEvent(type: AnalyticsEvent, metadata: Map<String, String> = mutableMapOf()) {
        eventTrackingManager.track(
            AnalyticsEventBuilder()
                .name(type.name)
                .metadata(metadata)
                .build(),
        )
    }

    /**
     * Sends tierTwoEvent or tierThreeEvent only when the state has an offer and the type is
     * TierTwoType or TierThreeType. Other types send nothing.
     */
    fun trackTierEvent(
        rateCardType: RateCardType,
        tierTwoEvent: AnalyticsEvent,
        tierThreeEvent: AnalyticsEvent,
    ) {
        if (hasOffer()) {
            val metadata = mutableMapOf<String, String>()

            // Extract prmoId from the selection package index:
            val index = state.value.selectionPackageIndex
            val packages = state.value.packages

            // When packages is empty the lookup is skipped, and the event still goes out with no
            // metadata.
            if (packages.isNotEmpty()) {
                val currentPackage = packages[index].id

                // For example, if the selected package carries a non-blank promoId, the metadata
                // maps promoId to it. A null or blank promoId leaves the map empty.
                currentPackage.promoId?.takeIf { it.isNotBlank() }?.let { promoId ->
                    metadata[PROMO_ID_ANALYTIC_KEY] = promoId
                }
            }

            // Track event based on the tier type:
            when (rateCardType) {
                is TierTwoType -> {
                    trackEvent(tierTwoEvent, metadata)
                }

                is TierThreeType -> {
                    trackEvent(tierThreeEvent, metadata)
                }

                else -> {}
            }
        }
    }

    /**
     * Validates the package identifiers, runs the location check, and only inside its callback
     * picks and starts the billing flow for the category. Results arrive later through
     * collectActions rather than as a return value.
     */
    @Suppress("ComplexCondition")
    suspend fun startPurchase(
        activity: Activity,
        category: RateCardCategory,
        sku: String?,
        key: Int?,
        refId: String?,
        offerId: String?,
        promoId: String?,
    ) {
        // A missing or blank sku, or a null key or refId, shows the load-failed dialog with
        // close-on-dismiss and never reaches billing.
        if (sku.isNullOrBlank() || key == null || refId == null) {
            dispatchState(
                state.value.copy(showLoadFailedDialog = true, closePageFromDialogDismiss = true),
            )
            return
        }

        locationCheck.checkLocation(
            activity = activity,
            onResult = { resultCode ->
                if (resultCode != Activity.RESULT_OK) {
                    // Any result code other than RESULT_OK ends the attempt with no state change
                    // and no dialog.
                    return@checkLocation
                }

                val resolvedOfferId = when {
                    // Null and blank offer ids both become null: a whitespace-only id turns into
                    // null, while a non-blank id passes through unchanged.
                    offerId == null -> null
                    offerId.isBlank() -> null
                    else -> offerId
                }

                val purchaseFlow = when (category) {
                    RateCardCategory.Upgrade -> {
                        purchaseRateCardUseCase.upgradeSubscription(activity, sku, key, refId, resolvedOfferId, promoId)
                    }

                    RateCardCategory.Subscription -> {
                        purchaseRateCardUseCase.purchaseSubscription(activity, sku, key, refId, resolvedOfferId, promoId)
                    }

                    RateCardCategory.Consumable -> {
                        // Consumable purchases take no offer id, only the promo id.
                        purchaseRateCardUseCase.purchaseConsumable(activity, sku, key, refId, promoId)
                    }

                    else -> {
                        // Any other category shows the load-failed dialog and starts no billing
                        // flow.
                        dispatchState(
                            state.value.copy(
                                showLoadFailedDialog = true,
                                closePageFromDialogDismiss = true,
                            ),
                        )
                        return@checkLocation
                    }
                }

                purchaseJob?.cancel()
                purchaseJob = purchaseFlow.collectActions()
            },
        )
    }

    override suspend fun handleAction(action: MviAction) {
        when {
            // Fetches the self user first, then stores the source fields and route, so the
            // analytics below, isPurchaseUpsell and the loader all see the values from this
            // action.
            action is Start -> {
                val result: ApiResponse<User> = affinityProfileRepo.getSelfUser()
                val apiResponse: User? = result.data
                sourceOrigin = action.sourceOrigin
                sourceEvent = action.sourceEvent
                offerTypes = action.offerTypes
                route = action.route

                // With AlcDiscounts off, Boost and SuperLike cards drop Promotion from the offer
                // types. For example, [Promotion] filters to an empty list and becomes [None],
                // while [Promotion, None] becomes [None].
                if (!FeatureFlags.AlcDiscounts.isEnabled() && action.type in listOf(BoostType, SuperLikeType)) {
                    if (offerTypes.contains(OfferType.Promotion)) {
                        offerTypes = offerTypes.filter { it != OfferType.Promotion }.ifEmpty { listOf(OfferType.None) }
                    }
                }

                // These display events fire on every Start, including one that returns at the
                // loading check below.
                trackTierEvent(
                    rateCardType = action.type,
                    tierTwoEvent = AnalyticsEvent.RATE_CARD_TIER_TWO_DISCOUNT_DISPLAYED,
                    tierThreeEvent = AnalyticsEvent.RATE_CARD_TIER_THREE_DISCOUNT_DISPLAYED,
                )

                if (isPurchaseUpsell()) {
                    trackEvent(AnalyticsEvent.ALC_BOOST_UPSELL_DISPLAYED)
                }

                // Loading goes ahead only while the state is still loading. A repeated Start after
                // a load therefore only refreshes the stored source fields and repeats the
                // analytics.
                if (!state.value.isLoading) return

                // Reads the same key that MoreOptionsPressed puts into its route. An absent value
                // becomes -1 and is passed to the loader as the selection override.
                val initialSelectionPackageIndex = savedStateHandle.get<Int>("selectionPackageIndex")?.toInt() ?: -1
                // A null loader result shows the load-failed dialog and closes the page on
                // dismiss. A non-null state replaces the current one with the fetched user
                // attached, which is null when the profile response carried no data.
                initialRateCardUseCase.loadRateCardState(
                    rateCardType = action.type,
                    sourceEvent = sourceEvent,
                    sourceOrigin = sourceOrigin,
                    profileImageUrl = action.userThumbnail,
                    userGender = action.userGender,
                    offerTypes = offerTypes,
                    selectedIndexOverride = initialSelectionPackageIndex,
                )?.let { initialState ->
                    dispatchState(
                        initialState.copy(
                            user = apiResponse,
                            purchaseUpsellRateCard = initialState.purchaseUpsellRateCard,
                        ),
                    )

                    // When the loaded state asks for a reward ad, the ad load is awaited, its
                    // result sets showRewardAd and rewardAdLoading is cleared in the same
                    // dispatch.
                    if (initialState.rewardAdLoading) {
                        val rewardAvailable =
                            rewardAdFacade.loadRewardAd(action.type, "")
                        dispatchState(
                            state.value.copy(
                                showRewardAd = rewardAvailable,
                                rewardAdLoading = false,
                                user = apiResponse,
                                purchaseUpsellRateCard = initialState.purchaseUpsellRateCard,
                            ),
                        )
                    }
                } ?: dispatchState(
                    state.value.copy(
                        showLoadFailedDialog = true,
                        closePageFromDialogDismiss = true,
                    ),
                )
            }

            // Recomputes the header texts, disclaimer, features and offer type for the package at
            // the chosen index. The index must lie within packages.
            action is RateCardSelected -> {
                val index = action.index
                val packageModel = state.value.packages[index]
                val features = packageModel.features
                val rateCardType: RateCardType = state.value.type
                val offerType: OfferType
                val description: String
                val title: String
                val subTitle: String

                // Boost and SuperLike take their title and subtitle from the package's first
                // feature, falling back to the package's own text when the feature is missing or
                // its text is empty. They keep the state's packageOfferType and an empty discount
                // title.
                if (rateCardType == RateCardType.BoostType ||
                    rateCardType == RateCardType.SuperLikeType
                ) {
                    val feature: FeatureModel? = features.firstOrNull()
                    description = ""
                    title = feature?.title?.takeIf { it.isNotEmpty() } ?: packageModel.title.orEmpty()
                    subTitle = feature?.subTitle?.takeIf { it.isNotEmpty() } ?: packageModel.subTitle.orEmpty()
                    offerType = state.value.packageOfferType
                } else {
                    // Other types keep the state's title and subtitle. They show the package title
                    // as the discount title unless the state's offer type is None, which leaves it
                    // empty.
                    offerType = packageModel.offerType
                    description = if (state.value.offerType == OfferType.None) "" else packageModel.title.orEmpty()
                    title = state.value.title
                    subTitle = state.value.subTitle
                }

                // Only tier rate cards supply a hyperlink colour. With a colour, HtmlFormatter
                // builds the disclaimer using that ARGB value and the underline flag. Without one,
                // Html.fromHtml parses it in legacy mode.
                val normalFontColor = (state.value.type as? TierRateCardType)?.tierType?.rateCardResources
                val textColor = normalFontColor?.legalTextHyperLinkColor
                val underline = normalFontColor?.isLegalTextHyperLinkUnderlined ?: false

                dispatchState(
                    state.value.copy(
                        selectionPackageIndex = index,
                        discountTitle = description,
                        title = title,
                        subTitle = subTitle,
                        disclaimer = Disclaimer(textColor?.let { HtmlFormatter.toSpanned(packageModel.disclaimer, underline, it.toArgb()) } ?: Html.fromHtml(packageModel.disclaimer, Html.FROM_HTML_MODE_LEGACY)),
                        features = features,
                        packageOfferType = offerType,
                    ),
                )
            }

            action is ContinuePressed -> {
                // The action is ignored when ClickDebouncer.isClickAllowed rejects its string
                // form, before any other check runs.
                if (!ClickDebouncer.isClickAllowed(action.toString())) return

                // Guard-check.
                val activity: Activity = action.activity ?: return

                // Clear `Activity`.
                action.activity = null

                // CTA analytics are tracked before the flow and index checks, so they fire even
                // when no purchase starts.
                trackTierEvent(
                    rateCardType = state.value.type,
                    tierTwoEvent = AnalyticsEvent.RATE_CARD_TIER_TWO_DISCOUNT_CTA_CLICKED,
                    tierThreeEvent = AnalyticsEvent.RATE_CARD_TIER_THREE_DISCOUNT_CTA_CLICKED,
                )

                if (isPurchaseUpsell()) {
                    trackEvent(AnalyticsEvent.ALC_BOOST_UPSELL_GET_1_BOOST_CLICKED)
                }

                // Only the in-app card type reaches billing. Any other flow is logged and the
                // action ends.
                if (action.purchaseFlow != CardType.InApp) {
                    logDebug(
                        "RateCardActivity",
                        "Purchase failed: ${action.purchaseFlow}. InApp purchase is only supported.",
                    )
                    return
                }

                val index = state.value.selectionPackageIndex
                // A negative selection index ends the action without any state change.
                if (index < 0) return

                val packageModel = state.value.packages[index]

                val cardCategory = packageModel.category
                val sku = packageModel.id.sku
                val key = packageModel.id.key
                val refId = packageModel.id.refId
                // A blank offer id becomes null here, and startPurchase repeats the same
                // null-or-blank check.
                val activeOfferId = packageModel.id.offerId.takeIf { it.isNotBlank() }
                val promoId = packageModel.id.promoId

                startPurchase(
                    activity = activity,
                    category = cardCategory,
                    sku = sku,
                    key = key,
                    refId = refId,
                    offerId = activeOfferId,
                    promoId = promoId,
                )
            }

            action is RewardAdPressed -> {
                // As in ContinuePressed, the Activity is taken from the action and cleared on it,
                // so a second handling of the same action returns at this guard.
                val activity = action.activity ?: return
                action.activity = null

                // onAdFinishing shows the spinner. onAdFinished then either closes with the
                // granted reward for the current type or shows the load-failed dialog that closes
                // the page on dismissal.
                rewardAdFacade.showRewardAd(
                    activity = activity,
                    scope = viewModelScope,
                    rateCardType = state.value.type,
                    sourceImpressionId = "",
                    onAdFinishing = {
                        dispatchState(
                            state.value.copy(
                                isLoading = true,
                            ),
                        )
                    },
                    onAdFinished = { isGranted ->
                        if (isGranted) {
                            dispatchCommand(CloseWithGrantedRewardAd(state.value.type))
                        } else {
                            dispatchState(
                                state.value.copy(
                                    showLoadFailedDialog = true,
                                    closePageFromDialogDismiss = true,
                                ),
                            )
                        }
                    },
                )
            }

            // Does nothing when no subscribe-area navigation card is set. The returns inside the
            // also block leave handleAction itself, because also is inline.
            action is UpgradePressed -> {
                state.value.subscribeAreaCtaNavigationRateCard
                    ?.also { rateCard ->
                        if (rateCard is OneClickPurchaseType) {
                            if (!ClickDebouncer.isClickAllowed(action.toString())) return

                            // Guard-check.
                            val activity: Activity = action.activity ?: return

                            // Clear `Activity`.
                            action.activity = null

                            // Buys a one-click card as a consumable with no offer or promo id. A
                            // null product id, key or refId makes startPurchase show the
                            // load-failed dialog.
                            state.value.apply {
                                startPurchase(
                                    activity = activity,
                                    category = RateCardCategory.Consumable,
                                    sku = oneClickPurchaseData?.productId,
                                    key = id?.appRateCardKey,
                                    refId = id?.refId,
                                    offerId = null,
                                    promoId = null,
                                )
                            }
                        } else {
                            // Any other card opens as a new rate card. A tier card supplies its
                            // own source event, and otherwise the stored sourceEvent is used.
                            action.activity = null
                            dispatchCommand(
                                LaunchRateCard(
                                    rateCardType = rateCard,
                                    sourceEvent = when (rateCard) {
                                        is TierRateCardType -> rateCard.tierType.sourceEvent.analyticsName()
                                        else -> null
                                    } ?: sourceEvent,
                                    sourceOrigin = sourceOrigin,
                                ),
                            )
                        }
                    }
            }

            action is DismissFromErrorDialog -> {
                // The close flag is read before the reset clears it, so the page closes only when
                // the dialog was opened with close-on-dismiss.
                state.value.closePageFromDialogDismiss.also {
                    dispatchState(
                        state.value.copy(
                            showLoadFailedDialog = false,
                            closePageFromDialogDismiss = false,
                            showUnsupportedErrorDialog = false,
                        ),
                    )
                }.takeIf { it }?.let { closePage() }
            }

            action is ClosePressed -> {
                closePage()
            }

            action is CancelPressed -> {
                closePage()
            }

            action is RedirectButtonPressed -> {
                val rateCardType = action.rateCardType
                // Uses the same source event fallback as UpgradePressed, but the origin comes from
                // the action rather than from the stored sourceOrigin.
                val sourceEventName = when (action.rateCardType) {
                    is TierRateCardType -> (action.rateCardType as? TierRateCardType)?.tierType?.sourceEvent?.analyticsName()
                    else -> null
                } ?: sourceEvent
                dispatchCommand(
                    LaunchRateCard(
                        rateCardType = rateCardType,
                        sourceEvent = sourceEventName,
                        sourceOrigin = action.sourceOrigin,
                    ),
                )
            }

            action is RequestSensorData -> {
                // The listener writes each rotation into state and reports the stored rotation
                // back, so the sensor use case can read the last value through currentRotation.
                sensorDataUseCase.registerListener(object : SensorDataListener {
                    override fun onRotationChanged(rotation: Float) {
                        dispatchState(state.value.copy(deviceRotation = rotation))
                    }

                    override fun currentRotation(): Float {
                        return state.value.deviceRotation
                    }
                })
            }

            action is UnregisterSensorListener -> {
                // Pairs with RequestSensorData. The view model keeps no listener reference of its
                // own to release.
                sensorDataUseCase.unregisterListener()
            }

            action is MoreOptionsPressed -> {
                // Picks the first default package, else index 0, else -1 when the list is empty.
                // For example, three packages with no default give home?selectionPackageIndex=0,
                // whose key matches the one Start reads from savedStateHandle.
                var targetIndex = state.value.packages.indexOfFirst { it.isDefault }

                if (targetIndex == -1 && state.value.packages.isNotEmpty()) {
                    targetIndex = 0
                }

                trackEvent(AnalyticsEvent.ALC_BOOST_UPSELL_MORE_OPTIONS_CLICKED)
                dispatchCommand(NavigateToRoute("home?selectionPackageIndex=$targetIndex"))
            }
        }
    }

    /**
     * Tier dismissal events, the general dismissal and, for a Boost upsell, the upsell dismissal
     * are all tracked before ClosePage is dispatched.
     */
    suspend fun closePage() {
        trackTierEvent(
            rateCardType = state.value.type,
            tierTwoEvent = AnalyticsEvent.RATE_CARD_TIER_TWO_DISCOUNT_DISMISSED,
            tierThreeEvent = AnalyticsEvent.RATE_CARD_TIER_THREE_DISCOUNT_DISMISSED,
        )

        trackEvent(AnalyticsEvent.RATE_CARD_DISMISSED)

        if (isPurchaseUpsell()) {
            trackEvent(AnalyticsEvent.ALC_BOOST_UPSELL_DISMISSED)
        }

        dispatchCommand(ClosePage)
    }

    /**
     * True for any offer type except None. It gates all tier analytics in trackTierEvent.
     */
    fun hasOffer() = state.value.offerType != OfferType.None

    /**
     * True only for a Boost type in state together with the purchased-upsell source event and the
     * route upsell, the last two stored by Start.
     */
    fun isPurchaseUpsell() =
        state.value.type == BoostType &&
            sourceEvent == SourceEvent.RATE_CARD_PURCHASED_UPSELL.analyticsName() &&
            route == "upsell"

    companion object {
        /**
         * Metadata key under which trackTierEvent sends the selected package's promo id.
         */
        private const val PROMO_ID_ANALYTIC_KEY = "promoId"
    }
}
