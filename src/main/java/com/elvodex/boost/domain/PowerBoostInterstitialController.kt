/*
 * Decides when a power boost interstitial card may be shown in the swipe deck, and reports its
 * view, complete and dismiss events. fetchStatus loads the server status: eligibility, the minimum
 * boost balance and the swipe count that triggers the card. checkEligibility combines that status
 * with the feature flag, the member's boost state and the current swipe count, and caches the
 * answer in eligibleToShow. completeInterstitial and dismiss act only when that cached flag is
 * set. Each then clears all state and forces a new fetch before it sends its event.
 */
package com.elvodex.boost.domain

import features.FeatureFlags
import scope.ScopeManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import analytics.AnalyticsEvent
import powerboost.PowerBoostCardModel
import interstitial.InterstitialKey
import interstitial.InterstitialType
import com.aa.swipe.ads.SwipeCountManager
import com.aa.swipe.analytics.repo.EventRepository
import com.aa.swipe.network.domains.interactions.model.PowerBoostInterstitialResult
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository
import com.aa.swipe.main.MemberManager
import com.elvodex.util.AnalyticsTracker
import javax.inject.Provider

class PowerBoostInterstitialController(
    private val swipeCount: SwipeCountManager,
    private val memberManager: MemberManager,
    private val getPowerBoostSwiperModel: GetPowerBoostSwiperModelUseCase,
    private val interactionRepo: Provider<InteractionsRepository>,
    private val eventRepo: EventRepository,
    private val scope: ScopeManager,
) {

    companion object {
        private val MUTEX = Mutex()
        private const val DEFAULT_SWIPE_COUNT = 12
        private const val DEFAULT_MIN_BOOST_REQUIRED = 1
    }

    /**
     * Null until a fetch stores a body, and again after a reset or while the feature flag is off.
     * Null makes checkEligibility false and makes resolveInterstitialId fall back to the default
     * key.
     */
    private var status: PowerBoostInterstitialResult? = null
    private var eligibleToShow = false
    private var swipeCountToShow = DEFAULT_SWIPE_COUNT
    private var interstitialEventViewedSent: Boolean = false

    fun completeInterstitial() {
        // With a threshold of 12, a swipe count of 11 returns early here, so completion only
        // counts when the swipe count is not one short of the threshold.
        if (!eligibleToShow || isOneSwipeBeforeShow()) return

        // The id is read before resetAndFetch, because reset clears status and the id would then
        // fall back to the default key.
        val interstitialId = resolveInterstitialId()
        resetAndFetch()

        scope.scope.launch {
            eventRepo.sendEvent(InterstitialType.Complete, interstitialId)
        }
    }

    fun dismiss(isUserEvent: Boolean = false) {
        // Unlike completeInterstitial, dismiss acts only when the swipe count equals the threshold
        // exactly.
        if (!eligibleToShow || !isAtShowSwipeCount()) return

        val interstitialId = resolveInterstitialId()
        resetAndFetch()

        scope.scope.launch {
            eventRepo.sendEvent(InterstitialType.Dismiss, interstitialId)
        }

        // Only the disabled and many-boost models map to an event; any other model gives null, and
        // nothing is tracked.
        val event = when (getPowerBoostSwiperModel()) {
            PowerBoostCardModel.PowerBoostStateDisabled -> {
                if (isUserEvent) {
                    AnalyticsEvent.POWER_BOOST_SWIPER_CARD_SINGLE_BOOST_USER_DISMISSED
                } else {
                    AnalyticsEvent.POWER_BOOST_SWIPER_CARD_SINGLE_BOOST_APP_DISMISSED
                }
            }

            PowerBoostCardModel.ManyBoost -> {
                if (isUserEvent) {
                    AnalyticsEvent.POWER_BOOST_SWIPER_CARD_MANY_BOOST_USER_DISMISSED
                } else {
                    AnalyticsEvent.POWER_BOOST_SWIPER_CARD_MANY_BOOST_APP_DISMISSED
                }
            }
            else -> null
        }

        event?.let {
            AnalyticsTracker.trackEventWithOrigin("SwipeFragment", it)
        }
    }

    fun displayed() {
        // The interstitial view event is sent only once per reset
        if (!interstitialEventViewedSent) {
            scope.scope.launch {
                eventRepo.sendEvent(InterstitialType.View, resolveInterstitialId())
            }

            interstitialEventViewedSent = true
        }

        when (getPowerBoostSwiperModel()) {
            PowerBoostCardModel.PowerBoostStateDisabled -> {
                AnalyticsTracker.trackEventWithOrigin(
                    "SwipeFragment",
                    AnalyticsEvent.POWER_BOOST_SWIPER_CARD_SINGLE_BOOST_DISPLAYED
                )
            }
            PowerBoostCardModel.ManyBoost -> {
                AnalyticsTracker.trackEventWithOrigin(
                    "SwipeFragment",
                    AnalyticsEvent.POWER_BOOST_SWIPER_CARD_MANY_BOOST_DISPLAYED
                )
            }
            else -> {}
        }
    }

    fun reset() {
        status = null
        eligibleToShow = false
        swipeCountToShow = DEFAULT_SWIPE_COUNT
        interstitialEventViewedSent = false
    }

    fun checkEligibility(): Boolean {
        // With the default threshold of 12, swipe counts 11 and 12 both pass the count check. A
        // status without minBoostRequired needs a boost balance of at least 1.
        val isEligible = if (FeatureFlags.PowerBoostV2.isEnabled() && status?.eligible == true) {
            (isOneSwipeBeforeShow() || isAtShowSwipeCount())
                    && memberManager.hasPowerBoostOptions()
                    && !memberManager.getHasBoostTimeRemaining()
                    && memberManager.balancesFlow.value.boost >= (status?.minBoostRequired
                ?: DEFAULT_MIN_BOOST_REQUIRED)
        } else {
            false
        }

        // The cached flag gates completeInterstitial and dismiss, which do not recheck the
        // member's state.
        eligibleToShow = isEligible
        return isEligible
    }

    fun isOneSwipeBeforeShow(): Boolean {
        // Reads the current swipe count value without waiting, so the check reflects the count at
        // call time.
        return swipeCount.getSwipeCountFlow().value == swipeCountToShow - 1
    }

    fun isAtShowSwipeCount(): Boolean {
        return swipeCount.getSwipeCountFlow().value == swipeCountToShow
    }

    fun resolveInterstitialId(): String {
        return status?.interstitialId ?: InterstitialKey.PowerBoostCardInterstitial.value()
    }

    /**
     * The fetch runs in a launched coroutine, so status can still hold the old value when this
     * returns.
     */
    fun fetchStatus(forceUpdate: Boolean = false) {
        scope.scope.launch {
            // Fetches are serialized across all instances
            MUTEX.withLock {
                if (!FeatureFlags.PowerBoostV2.isEnabled()) {
                    status = null
                    return@launch
                }

                // A loaded status is kept unless forceUpdate is set. A null response body leaves
                // status null and the threshold at its default.
                if (status == null || forceUpdate) {
                    val response = interactionRepo.get().getPowerBoostInterstitial()
                    status = response.body()
                    swipeCountToShow = status?.swipeCountToShow ?: DEFAULT_SWIPE_COUNT
                }
            }
        }
    }

    fun resetAndFetch() {
        // reset runs before the fetch is launched, so it cannot wipe out a status that the fetch
        // stores.
        reset()
        fetchStatus(forceUpdate = true)
    }
}
