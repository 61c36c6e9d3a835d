/*
 * Builds the account screen state. initialize fetches the self user, the balances and the premium
 * features, and buildAccountState turns them into an AccountLoaded state with subscription
 * carousel cards and menu items. Flows from the banner controller and the member manager are
 * collected through collector objects that hold this view model and can write back into it. Clicks
 * on cards and menu items dispatch AccountAction values, and handleAction maps those to
 * AccountCommand values for the screen. The mutable fields below are read on every rebuild, so
 * they must be set before buildAccountState runs for their data to appear.
 */
package com.aa.swipe.account.viewmodel

import abtest.FacePhotoFlag
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.View
import androidx.lifecycle.viewModelScope
import com.aa.swipe.R
import com.aa.swipe.account.PremiumFeaturesLoader
import com.aa.swipe.account.model.AccountAction
import com.aa.swipe.account.model.AccountCommand
import com.aa.swipe.account.model.AccountState
import com.aa.swipe.alcdiscounts.interstitial.presentation.AlcDiscountsRateCardChecker
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.core.configuration.ConfigManager
import com.aa.swipe.main.MemberManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.model.MemberInfo
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.welsania.domain.WelsaniaBannerController
import com.aa.swipe.editprofile.attributes.model.view.ProfileAttributeSelectionView
import com.aa.swipe.ratecard.repositories.RateCardRepository2
import com.elvodex.util.AnalyticsTracker
import com.elvodex.util.FeatureFlags
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.logging2.AppLogger
import ratecard2.CardType
import ratecard2.RateCardType
import scope.ScopeManager
import subscription.AccountMenuItem
import app.subscription.AccountPremiumFeatureModel
import app.subscription.PromoItem
import app.subscription.SubscriptionCardData

class AccountViewModel(
    private val coroutineScopeManager: ScopeManager,
    private val context: Application,
    private val affinityProfileRepo: ProfileRepository,
    private val appConfiguration: PreferenceFlows,
    private val memberManager: MemberManager,
    internal val configManager: ConfigManager,
    internal val userIdProvider: UserIdProvider,
    private val rateCardRepository: RateCardRepository2,
    private val getPremiumFeatureUseCase: PremiumFeaturesLoader,
    private val welsaNia: WelsaniaBannerController,
    private val isAlcDiscountCardEligibleUseCase: AlcDiscountsRateCardChecker
) : MviViewModel<AccountState>(AccountState.Loading()) {
    /**
     * Self user from the last successful fetch; while it is null, buildAccountState returns
     * without dispatching anything.
     */
    private var user: User? = null
    /**
     * Balances loaded in initialize. When null, getBoostText and getSuperLikeText return "",
     * getNotesText returns null and the boost times in the state fall back to 0.
     */
    internal var memberInfo: MemberInfo? = null
    /**
     * Source of the carousel cards; appendMoreSitesLink may replace it with a copy that has a
     * MoreSites item added.
     */
    private var subscriptionFeatures: AccountPremiumFeatureModel? = null
    /**
     * Index of the carousel page shown. It is reset to 0 whenever the item count changes, so it
     * stays within the new list.
     */
    private var currentPagerPosition: Int = 0
    /**
     * Set by initialize; the text getters and buildAccountState throw if they run before that
     * call.
     */
    private lateinit var resources: Resources
    /**
     * Handles to the long-running collectors; initialize checks them so that repeated calls don't
     * start a second collector while one is still active.
     */
    private var boostChangesJob: Job? = null
    private var moreSitesBannersJob: Job? = null
    /**
     * Composite uri for the more-sites card, written by MoreSitesBannerCollector; null means no
     * card is added.
     */
    internal var moreSitesCompositeUri: Uri? = null

    /**
     * Reads the current profile visibility setting; the Boost, SuperLike and Notes handling all
     * branch on this value.
     */
    fun isBoostActive(): Boolean = appConfiguration.profileVisibility.value.isVisible()

    /**
     * True when the MoreSitesSettings flag is off for the current user id; that is the case in
     * which the link is shown as a carousel card.
     */
    private fun isMoreSitesHidden(): Boolean =
        !FacePhotoFlag.MoreSitesSettings.isEnabled(userIdProvider.currentUserId())

    /**
     * Example: age 27 gives ", 27", which is placed after the name. A null user, an age of 0 or
     * the behavior switch turned off gives null.
     */
    fun getAgeText(): String? {
        val age = user?.age ?: 0
        return if (AppBehaviorAccessor.appBehavior.showAgeOnAccountFragment && age > 0) ", $age" else null
    }

    /**
     * Uses the sticker whose selectedPosition is 1; returns null if there is no user or no such
     * sticker.
     */
    fun getStickerUrl(): String? = user?.userStickers?.find { sticker ->
        sticker.selectedPosition == 1
    }?.stickerUrl

    /**
     * A positive count is formatted into the balance string, a count of zero or less gives the
     * empty-store title, and null balances give "".
     */
    fun getBoostText(): String = memberInfo?.boost?.let { it ->
        if (it > 0) {
            resources.getString(R.string.boost_balance_title, it)
        } else {
            resources.getString(R.string.store_purchase_boost_title_empty)
        }
    } ?: ""

    /**
     * Same rules as getBoostText, applied to the super like balance.
     */
    fun getSuperLikeText(): String = memberInfo?.superLike?.let {
        if (it > 0) {
            resources.getString(R.string.superlike_balance_title, it)
        } else {
            resources.getString(R.string.store_purchase_superlike_title_empty)
        }
    } ?: ""

    /**
     * Null when balances were never loaded; otherwise the notes count is formatted as text into
     * the message.
     */
    fun getNotesText(): String? = memberInfo?.let {
        resources.getString(
            R.string.sticker_notes_message,
            it.notes.toString()
        )
    }

    /**
     * with() binds the subscription result as this; isSubscribedCheckEnabled chooses which member
     * check provides it.
     */
    fun getBannerVisibility(): Int = with(
        if (appConfiguration.isSubscribedCheckEnabled.value)
            memberManager.isSubscribed()
        else
            memberManager.hasSubscriptionLevel()) {

        // The carousel shows only for unsubscribed members who have at least one feature item.
        val showSubs = (appConfiguration.isAccountSimplifiedCarouselEnabled.value || appConfiguration.isAccountSimplifiedCarouselEnabled.value)
                && this.not()
                && subscriptionFeatures?.items.isNullOrEmpty().not()

        when {
            showSubs -> View.VISIBLE
            // Without the carousel, the banner still shows when the more-sites link is available.
            isMoreSitesHidden() && moreSitesCompositeUri != null -> View.VISIBLE
            else -> View.GONE
        }
    }

    fun getStickerVisibility(): Int {
        return when (getStickerUrl()) {
            null -> View.VISIBLE
            else -> View.VISIBLE
        }
    }

    /**
     * Must run before buildAccountState or any text getter, because it sets resources. Calling it
     * again refetches the user but restarts only the collectors whose jobs are missing or
     * finished.
     */
    fun initialize(resources: Resources) {
        this.resources = resources
        launchWelsaNiaCheck()

        viewModelScope.launch {
            // Any result that is not a User dispatches ErrorLoading and ends this coroutine; the
            // collectors below are still started.
            val memberKeyResponse = when (val response = affinityProfileRepo.getSelfUser(true).data) {
                is User -> response
                else -> {
                    dispatchState(AccountState.ErrorLoading())
                    return@launch
                }
            }

            user = memberKeyResponse

            val flags = appConfiguration.eligibleRateCards.value
            // With no eligible rate cards, balances and premium features are not loaded, so the
            // state is built from whatever values were held before.
            if (flags.isEmpty()) {
                buildAccountState()
                return@launch
            }

            memberInfo = memberManager.getBalances()

            // Null or empty feature models are ignored and the previous list is kept.
            getPremiumFeatureUseCase.loadPremiumFeatures()?.takeIf { model ->
                model.items.isNotEmpty()
            }?.let { model ->
                val freshList = subscriptionFeatures?.items

                // Compares the new items against the previously held list. Example: the old list
                // has 3 items and the page is 2; a new list of 3 keeps page 2, while a new list of
                // 4 resets it to 0.
                val isSameList = freshList != null && model.items.size == freshList.size
                currentPagerPosition = if (isSameList) currentPagerPosition else 0
                subscriptionFeatures = model
            }

            buildAccountState()
        }

        // The banner flow is collected only when no live collector job exists.
        if (moreSitesBannersJob == null || moreSitesBannersJob?.isActive == false) {
            val bannersFlow = welsaNia.observeState()
            moreSitesBannersJob = viewModelScope.launch {
                bannersFlow.collect(MoreSitesBannerCollector(this@AccountViewModel))
            }
        }

        if (boostChangesJob == null || boostChangesJob?.isActive == false) {
            boostChangesJob = viewModelScope.launch {
                memberManager.balancesFlow.collect(BalancesCollector(this@AccountViewModel))
            }

            // The notes collector is launched only together with a new balance collector and has
            // no job handle of its own.
            viewModelScope.launch {
                memberManager.notesFlow.collect(NotesCollector(this@AccountViewModel))
            }
        }
    }

    private fun toAttributeName(selection: ProfileAttributeSelectionView): CharSequence {
        return selection.name ?: ""
    }

    internal fun buildAccountState() {
        val localUser = user ?: return
        var prefText: String? = null
        val type = AppBehaviorAccessor.appBehavior.accountScreenSubheadingUserAttribute

        // The subheading joins the responses of the user attribute whose id matches the configured
        // type, separated by ", ". A response with no name contributes an empty string, and a
        // missing attribute leaves the subheading null.
        if (type != null) {
            val attributeView = localUser.userProfileAttributes.find { it.id == type.id }
            prefText = attributeView?.responses?.joinToString(
                separator = ", ",
                transform = ::toAttributeName
            )
        }

        // Runs first so that an added more-sites card is included in the carousel mapped below.
        appendMoreSitesLink()

        // Each feature item becomes one card. The flow is Web only for a WebCheckout item that
        // carries checkout details; every other item is InApp.
        val boostState = subscriptionFeatures?.items?.map { item ->
            val process = when (item) {
                is PromoItem.WebCheckout ->
                    item.takeIf { it.webCheckoutDetails != null }?.let { CardType.Web }

                else -> CardType.InApp
            } ?: CardType.InApp

            val text = "${item.title}"
            val detail = "${item.description}"
            val moreSitesLink = item.moreSitesCompositeUri
            // Uses the per-type CTA text from the model and falls back to the generic purchase
            // string.
            val buttonText =
                subscriptionFeatures?.ctaText?.get(item.type) ?: context.getString(
                    R.string.sticker_subs_cta_purchase
                )
            // Tier two and tier three have their own colors, every other type uses the premium
            // colors, and MoreSites gets a transparent gradient.
            val buttonColor = when (item.type) {
                is RateCardType.TierTwoType -> R.color.purchase_tier2_button
                is RateCardType.TierThreeType -> R.color.purchase_tier3_button
                else -> R.color.purchase_premium_button
            }
            val buttonTextColor = when (item.type) {
                is RateCardType.TierTwoType -> R.color.purchase_tier2_button_text
                is RateCardType.TierThreeType -> R.color.purchase_tier3_button_text
                else -> R.color.purchase_premium_button_text
            }
            val decisionColor = when (item.type) {
                is RateCardType.TierTwoType -> R.color.purchase_tier2_status
                is RateCardType.TierThreeType -> R.color.purchase_tier3_status
                else -> R.color.purchase_premium_status
            }
            val gradientColorIds = when (item.type) {
                is RateCardType.TierTwoType -> persistentListOf(
                    R.color.purchase_tier2_background_gradient_1,
                    R.color.purchase_tier2_background_gradient_2
                )
                is RateCardType.TierThreeType -> persistentListOf(
                    R.color.purchase_tier3_background_gradient_1,
                    R.color.purchase_tier3_background_gradient_2
                )
                is RateCardType.MoreSitesType -> persistentListOf(R.color.transparent, R.color.transparent)
                else -> persistentListOf(
                    R.color.purchase_premium_background_gradient_1,
                    R.color.purchase_premium_background_gradient_2
                )
            }
            // The countdown applies only to web cards and is the end time minus now. Example: an
            // end 90,000 ms after now gives 90000. In-app cards get 0.
            val discountRemainingMillis = when (process) {
                CardType.Web -> {
                    ((item as? PromoItem.WebCheckout)?.webCheckoutDetails?.endTimeMillis ?: 0L) -
                        System.currentTimeMillis()
                }

                else -> 0L
            }
            // Click handlers route back through dispatchAction so that handleAction decides what
            // happens; purchase actions carry the card's flow.
            val action: () -> Unit = when (item.type) {
                is RateCardType.TierTwoType -> {
                    {
                        dispatchAction(
                            AccountAction.EliteAction(
                                purchaseFlow = process
                            )
                        )
                    }
                }

                is RateCardType.TierThreeType -> {
                    {
                        dispatchAction(
                            AccountAction.TierThreeAction(
                                purchaseFlow = process
                            )
                        )
                    }
                }

                is RateCardType.MoreSitesType -> {
                    { dispatchAction(AccountAction.ShowCrossSellModal) }
                }

                else -> {
                    {
                        dispatchAction(
                            AccountAction.PremiumAction(
                                purchaseFlow = process
                            )
                        )
                    }
                }
            }

            SubscriptionCardData(
                title = text,
                moreSitesCompositeUri = moreSitesLink,
                subtitle = detail,
                buttonText = buttonText,
                buttonColor = buttonColor,
                buttonTextColor = buttonTextColor,
                titleColor = decisionColor,
                backgroundGradient = gradientColorIds,
                discountRemainingInMilli = discountRemainingMillis,
                purchaseFlow = process,
                onClick = action
            )
        }?.toImmutableList() ?: persistentListOf()

        // Menu entries are added in a fixed order (boost, super like, notes), each only when its
        // flag is enabled.
        val data = mutableListOf<AccountMenuItem>()
        if (appConfiguration.isBoostEnabled.value) {
            data.add(AccountMenuItem(R.drawable.ic_incognito, getBoostText()) {
                dispatchAction(
                    AccountAction.BoostAction
                )
            })
        }

        if (appConfiguration.isLikesPlusEnabled.value) {
            data.add(AccountMenuItem(R.drawable.ic_icon_superlike, getSuperLikeText()) {
                dispatchAction(
                    AccountAction.SuperLikeAction
                )
            })
        }

        if (appConfiguration.isNotesEnabled.value) {
            data.add(AccountMenuItem(R.drawable.ic_stickers, getNotesText() ?: "") {
                dispatchAction(
                    AccountAction.NotesAction
                )
            })
        }

        val model = AccountState.AccountLoaded(
            thumbnailUrl = localUser.thumbnail,
            title = localUser.name,
            ageText = getAgeText(),
            stickerUrl = getStickerUrl(),
            boostRemainingTime = memberInfo?.boostTimeRemaining ?: 0L,
            boostDuration = memberInfo?.boostDurationInMs ?: 0L,
            bannerVisibility = getBannerVisibility(),
            recentVisibility = if (appConfiguration.isRecentEnabled.value) {
                View.VISIBLE
            } else {
                // INVISIBLE hides the recent section but keeps its space in the layout.
                View.INVISIBLE
            },
            stickerVisibility = getStickerVisibility(),
            preferences = prefText,
            subscriptionStateData = boostState,
            actions = data.toImmutableList()
        )

        dispatchState(model)
    }

    /**
     * Does nothing unless FeatureFlags reports tag as enabled. With a visible profile, it fetches
     * the default rate card, records a screen event and opens notes only when the card type name
     * matches NotesType; any other card gives the error command. A hidden profile gets the paused
     * toast instead.
     */
    private suspend fun handleNotesRequest() = when (true) {
        (FeatureFlags.isEnabled(tag)) -> {
            if (isBoostActive()) {
                val rateCard = rateCardRepository.fetchDefaultRateCard()

                val rateCardType = rateCard?.type?.name
                AnalyticsTracker.trackScreenEventAsync(
                    userId = userIdProvider.currentUserId(),
                    screen = "Account.NotesButtonRC"
                )
                when {
                    (rateCardType == RateCardType.NotesType.name) -> {
                        dispatchCommand(AccountCommand.NotesCommand(rateCard))
                    }

                    else -> dispatchCommand(
                        AccountCommand.ShowNotesRateCardError
                    )
                }
            } else {
                dispatchCommand(AccountCommand.ProfilePausedToast)
            }
        }

        else -> {
            // no-op
        }
    }

    /**
     * Maps each action to a command. Some actions first read visibility or rate card availability,
     * and carousel rotation rebuilds the state.
     */
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is AccountAction.UserAction ->
                dispatchCommand(
                    AccountCommand.UserCommand(
                        userIdProvider.userIdFlow().value.id
                    )
                )

            AccountAction.SettingsAction -> dispatchCommand(AccountCommand.SettingsCommand)
            AccountAction.EditUserAction -> dispatchCommand(AccountCommand.EditUserCommand)
            AccountAction.StickersAction -> dispatchCommand(AccountCommand.StickersCommand)
            // The boost command carries the profile visibility and whether a discounted boost rate
            // card is available.
            AccountAction.BoostAction ->
                dispatchCommand(
                    AccountCommand.BoostCommand(
                        userVisible = isBoostActive(),
                        isBoostDiscountEligible = isAlcDiscountCardEligibleUseCase.isRateCardAvailable(
                            RateCardType.BoostType
                        )
                    )
                )

            AccountAction.BottomSheetStartBoostAction -> {
                dispatchCommand(AccountCommand.BottomSheetStartBoostCommand(userVisible = isBoostActive()))
            }

            AccountAction.BottomSheetBoostRateCardAction -> {
                dispatchCommand(AccountCommand.BottomSheetBoostRateCardCommand)
            }

            AccountAction.NotesAction -> handleNotesRequest()

            AccountAction.SuperLikeAction -> dispatchCommand(
                AccountCommand.SuperLikeCommand(
                    isBoostActive()
                )
            )

            is AccountAction.PremiumAction ->
                purchaseWithFlow(action.purchaseFlow) {
                    // Purchase commands are dispatched only for in-app cards; purchaseWithFlow
                    // drops web cards.
                    dispatchCommand(AccountCommand.PremiumCommand)
                }

            is AccountAction.EliteAction ->
                purchaseWithFlow(action.purchaseFlow) {
                    dispatchCommand(AccountCommand.EliteCommand)
                }

            is AccountAction.TierThreeAction ->
                purchaseWithFlow(action.purchaseFlow) {
                    dispatchCommand(AccountCommand.TierThreeCommand)
                }

            is AccountAction.CarouselRotatedAction -> {
                // The position is compared before it is overwritten, so the banner refresh happens
                // only on a real page change; the state is rebuilt in every case.
                val positionChanged = currentPagerPosition != action.position
                currentPagerPosition = action.position
                if (positionChanged) {
                    requestWelsaNiaRefresh()
                }
                buildAccountState()
            }

            is AccountAction.ShowCrossSellModal -> {
                dispatchCommand(
                    AccountCommand.ShowCrossSellModalCommand
                )
            }

            is AccountAction.DismissCrossSellModal -> {
                dispatchCommand(
                    AccountCommand.DismissCrossSellModalCommand
                )
            }
        }
    }

    /**
     * For the Web flow it only logs and returns Unit, and inAppFlow is never called.
     */
    suspend fun purchaseWithFlow(
        purchaseFlow: CardType,
        inAppFlow: suspend () -> Unit
    ) = when (purchaseFlow) {
        CardType.Web -> {
            AppLogger.logInfo("SwipeApplication", "Web checkout is not supported.")
            Unit
        }

        else ->
            inAppFlow()
    }

    /**
     * Adds the link once. This happens only when the more-sites setting is hidden, a uri is known
     * and no MoreSites item is present yet. It copies the items and CTA texts into a new model.
     * The new list is always one item longer than the old one, so the page resets to 0.
     */
    fun appendMoreSitesLink() {
        if (isMoreSitesHidden()) {
            // check if we have a composite uri
            val compositeUri = moreSitesCompositeUri ?: return

            // check that we haven't already shown the more sites link before
            if (subscriptionFeatures?.items?.any { it is PromoItem.MoreSites } == true) return

            // add the more sites link to the subscription features list
            val types = mutableMapOf<RateCardType, String>().apply {
                subscriptionFeatures?.ctaText?.let { putAll(it) }
            }
            val featData = mutableListOf<PromoItem>().apply {
                subscriptionFeatures?.items?.let { addAll(it) }
            }
            featData.add(PromoItem.MoreSites(compositeUri))
            val compare = subscriptionFeatures?.items.orEmpty()
            currentPagerPosition = when {
                (featData.size != compare.size) -> 0
                else -> currentPagerPosition
            }
            subscriptionFeatures = AccountPremiumFeatureModel(
                items = featData,
                ctaText = types
            )
        }
    }

    fun launchWelsaNiaCheck() {
        // Waits on the scope manager's dispatcher until the banner is dismissed; the wait is
        // cancelled with viewModelScope.
        viewModelScope.launch(coroutineScopeManager.dispatcher()) {
            welsaNia.awaitDismissal()
        }
    }

    fun requestWelsaNiaRefresh() {
        // Reads the item at the current page, so currentPagerPosition must be within the item
        // list.
        val type = subscriptionFeatures?.let { model ->
            val item = model.items[currentPagerPosition]
            item
        }

        // The controller is asked to show the banner only when the current page is the MoreSites
        // card.
        when (type) {
            is PromoItem.MoreSites -> welsaNia.shouldShow()
            else -> Unit
        }
    }

    fun createMoreSitesBanner(context: Context, onDismiss: () -> Unit) =
        welsaNia.createDialog(context, onDismiss)
}
