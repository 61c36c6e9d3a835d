/*
 * Drives a swiper interstitial that sells a consumable offer, then shows a bomb timer once the
 * interstitial is dismissed. The view calls displayModel to hand over the offer, which moves the
 * state from Loading to RateCardLoaded; user actions then arrive through handleAction. A purchase
 * click runs a location check, then collects the billing flow. On success the view model loads
 * consumable users, caches their first photos and sends OpenChest. The stored model, the purchased
 * flag and the search mode are shared across these paths, and resetTimer puts the state back to
 * Loading, which blocks purchase and dismiss clicks until a new model is displayed.
 */
package com.aa.swipe.swlyalc.swiperinterstitial.viewmodel

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import purchase.PurchaseResult.Failure as BillingError
import com.aa.swipe.R
import com.aa.swipe.ads.SwipeCountManager
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.billing.usecase.BillingUseCase
import com.aa.swipe.core.SwipeApplication
import com.aa.swipe.database.settings.manager.UserSettingsManager
import com.aa.swipe.location.LocationCheckConfig
import com.app.swipe.main.MainSessionHolder
import com.aa.swipe.main.MemberFeature
import com.aa.swipe.main.MemberManager
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.portals.images.PortalImageStore
import com.aa.swipe.ratecard.repositories.RateCardTimerCache
import com.elvodex.alcbomb.view.AlcBombActivity
import com.aa.swipe.swlyalc.fullscreen.view.SwlyAlcRateCardActivity
import com.aa.swipe.swlyalc.models.SwlyAlcModel
import com.aa.swipe.swlyalc.repository.SwlyAlcRepository
import com.aa.swipe.swlyalc.swiperinterstitial.model.SwlyALCInterstitialAction
import com.aa.swipe.swlyalc.swiperinterstitial.model.SwlyALCInterstitialCommand
import com.aa.swipe.swlyalc.swiperinterstitial.model.SwlyALCInterstitialState
import analytics.AnalyticsEventBuilder
import analytics.AnalyticsEvent
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import purchase.PurchaseResult
import scope.ScopeManager
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import settings.SettingKey

/**
 * ViewModel responsible for managing state and business logic related to the SWLY ALC Rate Card experience.
 *
 * This class:
 * - Coordinates the purchase flow
 * - Initiates location verification before purchase
 * - Loads users upon purchase success
 * - Manages the bomb timer
 * - Dispatches navigation and error commands to the UI
 * - Logs analytic events related to SWLY ALC interactions
 */
class SwlyAlcInterstitialViewModel(
    private val repository: SwlyAlcRepository,
    private val eventTrackingManager: EventTrackingManager,
    private val memberManager: MemberManager,
    private val locationCheck: LocationCheckConfig,
    private val purchaseRateCardUseCase: BillingUseCase,
    private val scope: ScopeManager,
    private val swipeCountManager: SwipeCountManager,
    private val userSettingsManager: UserSettingsManager,
    private val rateCardTimerRepo: RateCardTimerCache,
) : MviViewModel<SwlyALCInterstitialState>(SwlyALCInterstitialState.Loading()) {

    // State management
    private var purchaseJob: Job? = null
    /**
     * Written both from the IO coroutine started in init and from handleAction, so it is marked
     * volatile to keep writes visible across threads.
     */
    @Volatile
    private var searchMode: SearchMode? = null
    /**
     * Set by displayModel, and read by the purchase, dismiss and timer paths; null until a model
     * has been displayed.
     */
    private var swlyAlcModel: SwlyAlcModel? = null
    /**
     * Set to true on a successful purchase and never cleared here. Once true, later non-cancel
     * failures raise no error, and the flag is passed to ShowError.
     */
    private var purchased = false
    /**
     * Passed to logEvent, which leaves out the RateCardImpressionId key when it is null.
     */
    private var impressionId: String? = null

    init {
        // Restores the last saved swiper toggle in the background, so searchMode can still be null
        // when the first actions arrive.
        scope.io.launch {
            val setting = userSettingsManager.getSetting(SettingKey.LastKnowUserSelectedSwiperToggle)
            val savedToggle = setting?.let {
                // The stored value is parsed according to its declared type
                val value: Any? = when (it.type) {
                    // Each stored type code picks a parser. A code with no branch keeps the raw
                    // string.
                    0 -> it.value.toBoolean()
                    1 -> it.value.toLongOrNull()
                    2 -> it.value.toIntOrNull()
                    4 -> it.value.toDoubleOrNull()
                    5 -> it.value.toFloatOrNull()
                    else -> it.value
                }
                // Only an Int survives this cast, so only type code 2 with a numeric value gives a
                // non-null toggle; every other case passes null to fromValue.
                value as? Int
            }
            // Only fills a null mode, so a DatingIntentChanged that arrived before this load
            // finished is not overwritten.
            if (searchMode == null) searchMode = SearchMode.fromValue(savedToggle)
        }
    }

    private fun cancelPurchaseJob() {
        // Cancelling stops collection of the billing flow; clearing the field lets the next
        // purchase start fresh.
        purchaseJob?.cancel()
        purchaseJob = null
    }

    /**
     * Shows the bomb timer when the ALC timer is active and no rate card timer is running;
     * otherwise resets the timer unless the interstitial is displaying.
     */
    fun startBombTimer(isSwlyAlcInterstitialDisplaying: Boolean) {
        viewModelScope.launch {
            // The ALC timer is only shown while no rate card timer is running
            if (rateCardTimerRepo.getTimer() == null) {
                val isTimerActive = repository.isTimerActive()
                // The timer is shown only when the repository reports it active and the member
                // lacks the InterestReceived feature; returning skips the reset below.
                if (isTimerActive && !memberManager.isFeatureEnabled(MemberFeature.InterestReceived)) {
                    val dateToDisplay = repository.getTimerEndDate()
                    // Update the state with correct display date
                    dispatchState(
                        SwlyALCInterstitialState.ShowBombTimer(
                            dateToDisplay,
                            swlyAlcModel,
                        ),
                    )
                    return@launch
                }
            }
            // Reached when no timer is shown. The reset is skipped while the interstitial is on
            // screen, so its offer is not cleared under it.
            if (!isSwlyAlcInterstitialDisplaying) {
                resetTimer()
            }
        }
    }

    /**
     * Handles UI interactions and intents from the View.
     *
     * This function:
     * - Processes user actions triggered from the UI
     * - Dispatches to appropriate internal logic
     */
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is SwlyALCInterstitialAction.DatingIntentChanged -> {
                val currentMode = searchMode
                // A real switch needs a known previous mode that differs from the new one. It
                // clears cached images, the offer, the timer and the swipe count. The first mode
                // ever seen is only recorded.
                if (currentMode != null && currentMode != action.newSearchMode) {
                    initializeImageCache()
                    searchMode = action.newSearchMode
                    // Reset the timer
                    resetTimer()
                    swipeCountManager.resetSwlyAlcSwipeCount()
                } else if (searchMode == null) {
                    searchMode = action.newSearchMode
                }
            }

            is SwlyALCInterstitialAction.PurchaseClicked -> {
                // The initial state is Loading, so clicks are ignored until displayModel has
                // dispatched RateCardLoaded, and again while a purchase is loading.
                if (state.value is SwlyALCInterstitialState.Loading) return
                // Starts the location check before the click is tracked and the Loading state is
                // dispatched.
                startPurchase(action.activity)
                eventTrackingManager.track(
                    AnalyticsEventBuilder()
                        .withName("SWLY_ALC_INTERSTITIAL_REVEAL_CLICKED")
                        .build(),
                )
                dispatchState(SwlyALCInterstitialState.Loading(swlyAlcModel))
            }

            is SwlyALCInterstitialAction.DismissClicked -> {
                if (state.value is SwlyALCInterstitialState.Loading) return
                dismissInterstitial(action.fromInterstitial)
            }

            is SwlyALCInterstitialAction.OnTimerClicked -> {
                // PILL maps to the pill event; every other timer style is tracked as the box
                // click.
                val event = if (action.state == AlcBombActivity.TimerStyle.PILL) {
                    AnalyticsEvent.SWLY_ALC_TIMER_PILL_CLICKED
                } else {
                    AnalyticsEvent.SWLY_ALC_TIMER_BOX_CLICKED
                }
                eventTrackingManager.track(
                    AnalyticsEventBuilder()
                        .withName(event.name)
                        .build(),
                )
                // Prefers the in-memory model, then the repository copy. If both are null, it
                // shows the default error and returns without opening the full-screen card.
                val model = swlyAlcModel
                    ?: repository.getSwlyAlcModel()
                    ?: run {
                        dispatchCommand(
                            SwlyALCInterstitialCommand.ShowError(
                                R.string.default_error_message,
                                R.string.default_error_title,
                            ),
                        )
                        return
                    }
                dispatchCommand(SwlyALCInterstitialCommand.ShowFullScreenAlcRateCard(model))

                // Setting Loading here blocks purchase and dismiss clicks while the full-screen
                // card is open.
                dispatchState(SwlyALCInterstitialState.Loading(model))
            }

            is SwlyALCInterstitialAction.OnTimerFinished -> {
                eventTrackingManager.track(
                    AnalyticsEventBuilder()
                        .withName("SWLY_ALC_TIMER_TIMER_DISAPPEARED")
                        .build(),
                )
            }
        }
    }

    private suspend fun dismissInterstitial(fromInterstitial: Boolean) {
        eventTrackingManager.track(
            AnalyticsEventBuilder()
                .withName("SWLY_ALC_INTERSTITIAL_DISMISSED")
                .build(),
        )
        // Dismiss is always sent. The timer steps that follow run only when the dismiss came from
        // the interstitial itself.
        dispatchCommand(SwlyALCInterstitialCommand.Dismiss)
        if (fromInterstitial) {
            repository.trackDismiss()
            // Saves the current model before the timer check, so the repository has it when the
            // timer is read.
            repository.saveModel(swlyAlcModel)
            // Waits 250 ms before checking the timer.
            delay(250)
            // Passing false means a reset happens if the timer conditions fail. The displayed
            // event below is tracked in either case.
            startBombTimer(false)
            eventTrackingManager.track(
                AnalyticsEventBuilder()
                    .withName("SWLY_ALC_TIMER_DISPLAYED")
                    .build(),
            )
        }
    }

    fun displayModel(swlyAlc: SwlyAlcModel, shownInFullScreen: Boolean = false) {
        // Assigned synchronously, before the coroutine starts, so a purchase or dismiss that
        // follows reads this model.
        swlyAlcModel = swlyAlc
        viewModelScope.launch {
            dispatchState(SwlyALCInterstitialState.RateCardLoaded(swlyAlc))
            // A model shown in full screen is not passed to buildRateCard.
            if (!shownInFullScreen) {
                persistSwlyAlcModel()
            }
        }
    }

    /** The full-screen rate card opened the carousel itself; a purchase there ends the swiper's offer. */
    suspend fun handleRateCard(fragment: Fragment, result: ActivityResult) {
        // Returns unless the result carries the purchased extra set to true; a missing intent or
        // extra counts as false.
        if (result.data?.getBooleanExtra(SwlyAlcRateCardActivity.EXTRA_ALC_PURCHASED, false) != true) return
        resetTimer()
        dispatchCommand(SwlyALCInterstitialCommand.Dismiss)
    }

    fun onInterstitialDisplayed() {
        persistSwlyAlcModel()
        eventTrackingManager.track(
            AnalyticsEventBuilder()
                .withName("SWLY_ALC_INTERSTITIAL_DISPLAYED")
                .build(),
        )
        // Runs on the IO scope and is not awaited, so the displayed event is tracked before the
        // view is recorded.
        scope.io.launch {
            repository.trackView()
        }
    }

    private suspend fun openChest() {
        // Clears the image directory and resets the offer state before loading users, so this
        // purchase's images replace earlier ones.
        initializeImageCache()
        val loadedUsers = repository.loadConsumableUsers()
        // With no users, the error is shown with its third argument set to true, and no chest is
        // opened.
        if (loadedUsers.isEmpty()) {
            dispatchCommand(
                SwlyALCInterstitialCommand.ShowError(
                    R.string.default_error_message,
                    R.string.default_error_title,
                    true,
                ),
            )
            return
        }

        // Pre-download images for all users
        loadedUsers.forEachIndexed { index, user ->
            downloadProfileImage(
                index = loadedUsers.size - index,
                imageUrl = user.photos.firstOrNull()?.url,
            )
        }

        // Restores the loaded card state from the in-memory model, then hands the users to the
        // view.
        swlyAlcModel?.let { dispatchState(SwlyALCInterstitialState.RateCardLoaded(it)) }
        dispatchCommand(SwlyALCInterstitialCommand.OpenChest(loadedUsers))
    }

    private fun purchaseProduct(
        activity: Activity,
        vendorProductId: String,
        key: Int,
        refId: String?,
        promoId: String?,
    ) {
        // Only one billing flow is collected at a time; a new purchase cancels any earlier
        // collection.
        cancelPurchaseJob()
        purchaseJob = purchaseRateCardUseCase.purchaseConsumable(
            activity,
            vendorProductId,
            key,
            refId,
            promoId,
        )
            .onEach { result ->
                when (result) {
                    PurchaseResult.Loading -> dispatchState(
                        SwlyALCInterstitialState.Loading(
                            swlyAlcModel,
                        ),
                    )

                    // Order matters here: the completion is logged, and the flag is set before any
                    // later failure emission is read, so a failure after success raises no error.
                    PurchaseResult.Success -> {
                        logEvent(AnalyticsEvent.PURCHASE_COMPLETED, impressionId)
                        purchased = true
                        repository.trackComplete()
                        memberManager.refreshMemberInfo()

                        openChest()
                    }

                    is PurchaseResult.Failure -> {
                        // A cancel restores the rate card so the user can try again. Other
                        // failures show an error only if no success was seen.
                        if (result == PurchaseResult.Failure.Cancelled) {
                            logEvent(AnalyticsEvent.PURCHASE_CANCELED, impressionId)
                            swlyAlcModel?.let { dispatchState(SwlyALCInterstitialState.RateCardLoaded(it)) }
                        } else if (!purchased) {
                            handlePurchaseError(
                                Exception("Purchase resulted in an unsuccessful result: ${result.message}"),
                            )
                        }

                        // Cancels the job that is running this very collector, so no further
                        // emissions are handled after a failure.
                        cancelPurchaseJob()
                    }
                }
            }
            .catch {
                handlePurchaseError(it)
                cancelPurchaseJob()
            }
            .launchIn(viewModelScope)
    }

    private suspend fun handlePurchaseError(
        error: Throwable,
        source: BillingError? = null,
    ) {
        // The reason is built only when a billing failure source is passed; otherwise the event
        // has no ErrorMessage.
        val reason = source?.let { "${it.message}: ${error.message.orEmpty()}" }
        logEvent(AnalyticsEvent.PURCHASE_FAILED, impressionId, reason)
        // An UnsupportedOperationException selects the billing-not-available strings; any other
        // error uses the default strings plus the purchased flag.
        if (error is UnsupportedOperationException) {
            dispatchCommand(
                SwlyALCInterstitialCommand.ShowError(
                    R.string.billing_error_not_available_message,
                    R.string.billing_error_not_available_title,
                ),
            )
        } else {
            dispatchCommand(
                SwlyALCInterstitialCommand.ShowError(
                    R.string.default_error_message,
                    R.string.default_error_title,
                    purchasedSuccessfully = purchased,
                ),
            )
        }
    }

    private suspend fun startPurchase(activity: Activity) {
        // The purchase continues only for RESULT_OK; any other result code ends the flow with no
        // state change.
        locationCheck.checkLocation(activity) { resultCode ->
            if (resultCode == Activity.RESULT_OK) {
                // Show loading before purchase
                dispatchState(SwlyALCInterstitialState.Loading(swlyAlcModel))
                val key = swlyAlcModel?.key
                val vendorProductId = swlyAlcModel?.vendorProductId
                // Both the key and the vendor product id are required; refId and promoId may be
                // null.
                if (key != null && vendorProductId != null) {
                    purchaseProduct(
                        activity,
                        vendorProductId = vendorProductId,
                        key = key,
                        refId = swlyAlcModel?.refId,
                        promoId = swlyAlcModel?.promoId,
                    )
                } else {
                    handlePurchaseError(Exception("Could not find Product Id"))
                }
            }
        }
    }

    private fun persistSwlyAlcModel() {
        // Does nothing when no model has been displayed.
        swlyAlcModel?.let { repository.buildRateCard(it) }
    }

    private suspend fun downloadProfileImage(index: Int, imageUrl: String?) {
        // Users without a photo URL are skipped, which leaves a gap in the numbered file names.
        val imageUrlToDownload = imageUrl ?: return
        val application = SwipeApplication.getInstance().applicationContext
        val directory = File(PortalImageStore.directoryPath)

        // Creates the directory, with any missing parents, before saving.
        if (!directory.exists()) directory.mkdirs()

        val fileName = "lootboxProfile0$index"

        PortalImageStore.saveImageSafely(application, directory, imageUrlToDownload, fileName)
    }

    /**
     * Points the local image cache at the images directory, deletes existing cached files
     * and resets the SWLY ALC state.
     */
    private suspend fun initializeImageCache() {
        val filesPath = SwipeApplication.getInstance().filesDir.path
        val sep = File.separator
        // The path must be set before deleteCachedFiles, so the deletion and the later downloads
        // both use filesDir/images.
        PortalImageStore.directoryPath = "$filesPath${sep}images"
        PortalImageStore.deleteCachedFiles()
        // The disappeared event is tracked only if the timer was still active before the reset
        // clears it.
        if (repository.isTimerActive()) {
            eventTrackingManager.track(
                AnalyticsEventBuilder()
                    .withName("SWLY_ALC_TIMER_TIMER_DISAPPEARED")
                    .build(),
            )
        }
        repository.resetSwlyAlc()
    }

    /**
     * Resets the swlyAlc-related state and clears the timer.
     */
    private suspend fun resetTimer() {
        // An empty Loading state blocks purchase and dismiss clicks until displayModel dispatches
        // a new card.
        dispatchState(SwlyALCInterstitialState.Loading())
        repository.resetSwlyAlc()
        // The view is told to clear its timer only after the repository state has been reset.
        dispatchCommand(SwlyALCInterstitialCommand.ClearTimer)
    }

    /**
     * Every event gets purchaseType, Gender and sourceOrigin. The impression id and error message
     * are added only when they are non-null.
     */
    private fun logEvent(type: AnalyticsEvent, impressionId: String?, errorMessage: String? = null) {
        val rateCardMap = hashMapOf<String, String>()

        if (impressionId != null) {
            rateCardMap["RateCardImpressionId"] = impressionId
        }

        if (errorMessage != null) {
            rateCardMap["ErrorMessage"] = errorMessage
        }

        rateCardMap["purchaseType"] = "consumable"
        rateCardMap["Gender"] = MainSessionHolder.current().name
        rateCardMap["sourceOrigin"] = "SwlyAlcInterstitial"

        eventTrackingManager.track(
            AnalyticsEventBuilder()
                .withName(type.name)
                .withParams(rateCardMap)
                .build(),
        )
    }
}
