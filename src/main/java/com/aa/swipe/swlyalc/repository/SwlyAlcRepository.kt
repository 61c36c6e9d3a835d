/*
 * Runs a timed consumable offer shown as an interstitial. It decides when to show or prompt using
 * the feature flag, remote config, a swipe counter, a stored countdown end time and whether a
 * consumable is pending. Saving an offer model stores its JSON and starts a five-minute countdown;
 * reads fall back to legacy preferences and copy them into the settings store. Rate card fetching
 * and purchase tracking go through the rate card repository, analytics get view, dismiss and
 * complete events, and storage work runs on the scope manager's context.
 */
package com.aa.swipe.swlyalc.repository

import interstitial.InterstitialKey
import interstitial.InterstitialType
import com.aa.swipe.ads.SwipeCountManager
import com.aa.swipe.database.settings.manager.SettingsManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.model.MoshiParser
import com.aa.swipe.model.User
import com.aa.swipe.network.domains.analytics.service.AnalyticsService
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository
import com.aa.swipe.ratecard.repositories.RateCardRepository2
import com.aa.swipe.swlyalc.models.SwlyAlcModel
import com.elvodex.util.Preferences
import scope.ScopeManager
import features.FeatureFlags
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import ratecard2.OfferType
import ratecard2.RateCard
import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin
import java.util.Calendar
import java.util.Date

class SwlyAlcRepository(
    private val analyticsService: AnalyticsService,
    private val interactionsRepo: InteractionsRepository,
    private val prefs: Preferences,
    private val swipeCountManager: SwipeCountManager,
    private val appConfiguration: PreferenceFlows,
    private val moshiParser: MoshiParser,
    private val rateCardRepository: RateCardRepository2,
    private val settingsManager: SettingsManager,
    private val scope: ScopeManager,
) {
    /**
     * These two values tag every rate card fetch and tracking call made here.
     */
    private val event: SourceEvent = SourceEvent.SWLY_ALC
    private val source: SourceOrigin = SourceOrigin.SWLY_ALC_INTERSTITIAL

    /**
     * The end date is set to now, so isTimerActive reports false because after() needs a strictly
     * later time. Blanking the model in both stores makes getSwlyAlcModel return null.
     */
    suspend fun resetSwlyAlc() {
        return withContext(scope.getContext()) {
            val date = Date()
            prefs.setTimerEndDate(date)
            settingsManager.put(swlyAlcTimerEndDateKey, date.time)
            val emptyString = ""
            prefs.putString(KEY_TIMER_SWLY_ALC_LEGACY, emptyString)
            settingsManager.put(swlyAlcKey, emptyString)
        }
    }

    /**
     * Requests consumeCount users, three by default; a null consumable gives an empty list.
     */
    suspend fun loadConsumableUsers(consumeCount: Int = CONSUMABLE_COUNT): List<User> {
        return withContext(scope.getContext()) {
            val consumable = interactionsRepo.getSwlyConsumable(consumeCount)
            consumable?.users ?: emptyList()
        }
    }

    /**
     * Saving also restarts the countdown. For example, a save at time 1,000,000 ms stores an end
     * time of 1,300,000 ms.
     */
    suspend fun saveModel(swlyAlcModel: SwlyAlcModel?) =
        withContext(scope.getContext()) {
            val jsonResponse =
                moshiParser.moshi
                    .adapter(SwlyAlcModel::class.java)
                    .toJson(swlyAlcModel) ?: ""

            settingsManager.put(swlyAlcKey, jsonResponse)
            val end = Date(Date().time + DURATION_TIMER_MS)
            settingsManager.put(swlyAlcTimerEndDateKey, end.time)
        }

    /**
     * Returns null when the feature is off; otherwise it requests every offer type except None.
     */
    suspend fun fetchRateCard(): RateCard? {
        if (!isEnabled()) return null

        return rateCardRepository.fetchRateCard(
            rateCardType = RateCardType.SwlyAlcType,
            sourceEvent = event,
            sourceOrigin = source,
            offerTypes = OfferType.entries - OfferType.None,
        )
    }

    suspend fun hasPendingConsumable(): Boolean {
        return interactionsRepo.hasSwlyConsumable()
    }

    /**
     * Active only when the feature is on and the stored end time is strictly later than now.
     */
    suspend fun isTimerActive(): Boolean {
        if (!isEnabled()) return false

        val timerEndDate = getTimerEndDate()
        val currentCalendar = Calendar.getInstance().time
        return timerEndDate.after(currentCalendar)
    }

    suspend fun getSwlyAlcModel(): SwlyAlcModel? {
        return withContext(scope.getContext()) {
            // The stored entry keeps its value as text together with a type code
            val entry = settingsManager.get(swlyAlcKey)
            // Only an entry whose type code is not 0, 1 or 2 survives the String cast. A boolean,
            // long or int entry becomes null and takes the legacy path below.
            var json: String? =
                entry?.let {
                    when (it.type) {
                        0 -> it.value.toBoolean()
                        1 -> it.value.toLong()
                        2 -> it.value.toInt()
                        else -> it.value
                    }
                } as? String
            // Fall back to the legacy preference and copy it into the settings
            if (json == null) {
                json = prefs.getString(KEY_TIMER_SWLY_ALC_LEGACY, "")
                settingsManager.put(swlyAlcKey, json)
            }
            // A missing or empty value means no model is stored.
            if (json.isNullOrEmpty()) return@withContext null
            moshiParser.moshi
                .adapter(SwlyAlcModel::class.java)
                .fromJson(json)
        }
    }

    suspend fun getTimerEndDate(): Date {
        return withContext(scope.getContext()) {
            // The stored entry keeps its value as text together with a type code
            val entry = settingsManager.get(swlyAlcTimerEndDateKey)
            // Only type code 1 decodes to a Long. Any other entry, or no entry, falls back to the
            // preference default date, which is then written back.
            val endDate =
                entry?.let {
                    when (it.type) {
                        0 -> it.value.toBoolean()
                        1 -> it.value.toLong()
                        2 -> it.value.toInt()
                        else -> it.value
                    }
                } as? Long
            // Fall back to the preference date and store it in the settings
            if (endDate == null) {
                val date = prefs.getDefaultDate()
                settingsManager.put(swlyAlcTimerEndDateKey, date.time)
                date
            } else {
                Date(endDate)
            }
        }
    }

    /**
     * The key falls back to id and then 0, the product id falls back to name and then an empty
     * string, and the price defaults to 0. The caller gets the repository's Job.
     */
    fun buildRateCard(swlyAlcModel: SwlyAlcModel): Job {
        return rateCardRepository.trackSinglePackage(
            event = event,
            origin = source,
            isUpgrade = false,
            key = swlyAlcModel.key ?: swlyAlcModel.id ?: 0,
            vendorProductId = swlyAlcModel.vendorProductId ?: swlyAlcModel.name ?: "",
            currency = swlyAlcModel.currencyCode ?: "",
            refId = swlyAlcModel.refId,
            price = swlyAlcModel.price ?: 0f,
        )
    }

    /**
     * Both the feature flag and the remote config value must be true.
     */
    fun isEnabled(): Boolean =
        FeatureFlags.SwlyAlc.isEnabled() && appConfiguration.swlyAlcEnabled.value

    /**
     * A non-null rate card, a disabled feature or a running timer each stop the interstitial
     * first. The pending-consumable check runs only when all other checks pass.
     */
    suspend fun shouldShowInterstitial(rateCard: RateCard?): Boolean {
        // Show interstitial only when RC is not available
        if (rateCard != null) return false
        if (!isEnabled()) return false
        // Allow only the timer is not active
        if (isTimerActive()) return false
        // This part is the swiping count
        val swlyAlcSwipeCount = swipeCountManager.getSwlyAlcSwipeCountFlow().value
        // The count must match exactly. With a configured count of 20, the interstitial can show
        // only at count 15.
        if (swlyAlcSwipeCount != appConfiguration.swlyAlcSwipeCount.value - 5) return false

        return hasPendingConsumable()
    }

    suspend fun shouldPromptAfterSwipe(): Boolean {
        if (!isEnabled()) return false
        // Unlike the interstitial, any count from the configured value minus one upward qualifies.
        // With 20, that means 19 or more, and the rate card and pending consumable are not
        // checked.
        val threshold = appConfiguration.swlyAlcSwipeCount.value - 1
        val swlyAlcSwipeCount = swipeCountManager.getSwlyAlcSwipeCountFlow().value
        if (swlyAlcSwipeCount < threshold) return false

        return !isTimerActive()
    }

    /**
     * All three tracking methods post under the same interstitial key and differ only in event
     * type.
     */
    suspend fun trackDismiss() {
        analyticsService.postInterstitialEventByKey(
            type = InterstitialType.Dismiss,
            name = InterstitialKey.SWLYConsumableRateCardInterstitial,
        )
    }

    suspend fun trackComplete() {
        analyticsService.postInterstitialEventByKey(
            type = InterstitialType.Complete,
            name = InterstitialKey.SWLYConsumableRateCardInterstitial,
        )
    }

    suspend fun trackView() {
        analyticsService.postInterstitialEventByKey(
            type = InterstitialType.View,
            name = InterstitialKey.SWLYConsumableRateCardInterstitial,
        )
    }

    companion object {
        const val TIMER_START_DELAY_MS = 250L
        /**
         * Read as the fallback in getSwlyAlcModel and blanked by resetSwlyAlc.
         */
        private const val KEY_TIMER_SWLY_ALC_LEGACY = "timerRateCard"
        private const val swlyAlcKey = "swlyAlc"
        private const val swlyAlcTimerEndDateKey = "swlyAlcTimerEndDate"
        /**
         * Countdown length of 300,000 ms, which is five minutes, added to the current time in
         * saveModel.
         */
        const val DURATION_TIMER_MS = 300_000L
        private const val CONSUMABLE_COUNT = 3
    }
}
