/*
 * Keeps the signed-in member's balances (likes, super likes, boosts, notes, subscription level) as
 * one mutable MemberInfo and publishes it through state and shared flows. Fresh data comes from
 * the profile repository, through refreshMemberInfo or fetchMemberInfo, into updateBalances.
 * updateBalances replaces the object, persists the subscription level and restarts the boost
 * countdown when boost time remains. A boost runs as startBoost, then the repository call, then
 * onBoostConsumed, then startBoostTimer. Each countdown tick then calls tickBoostTimer, which
 * emits the new value and triggers one refresh near the one-minute mark. Many methods mutate the
 * shared balances object in place, and only some of them emit afterwards.
 */
package com.aa.swipe.main

import androidx.lifecycle.MutableLiveData
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.database.settings.manager.UserSettingsManager
import com.aa.swipe.model.BalanceUpdateSource
import com.aa.swipe.model.MemberInfo
import com.aa.swipe.model.withSource
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.elvodex.util.Preferences
import com.elvodex.util.emitAsync
import analytics.AnalyticsEventBuilder
import com.app.swipe.main.BoostSource
import com.app.swipe.main.PaymentType
import com.app.swipe.main.PreferenceFlows
import features.FeatureFlags
import ratecard2.RateCardType
import scope.ScopeManager
import settings.SettingKey
import subscription.SubscriptionType
import java.util.Locale
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MemberManager(
    private val userRepoProvider: Provider<ProfileRepository>,
    private val scopeManager: ScopeManager,
    private val userSettingsManager: UserSettingsManager,
    private val eventTrackingManager: EventTrackingManager,
    private val appConfiguration: PreferenceFlows,
    private val prefs: Preferences
) {
    /**
     * Set to true on the first access of userRepo. Until then getLastKnownSubLevel returns null
     * without reading settings.
     */
    private var repoFetched = false

    private val userRepo by lazy {
        repoFetched = true
        userRepoProvider.get()
    }

    /**
     * Replaced by updateBalances, tickBoostTimer and resetBalances, and mutated in place by the
     * setters and consume methods.
     */
    private var balances: MemberInfo = createDefaultBalances()

    /**
     * Blank, null or "none" in any case becomes an empty level, so "NONE" gives "" and
     * hasSubscriptionLevel reports false.
     */
    fun createDefaultBalances() =
        MemberInfo(
            getLastKnownSubLevel().let { if (it.isNullOrEmpty() or it.equals("none", ignoreCase = true)) null else it }.orEmpty(),
            0L, false, 0, 0, null, 0, 0L, DEFAULT_BOOST_DURATION, 0, 0, false, emptyList(), paymentPreference = null
        )

    private val _notes = MutableStateFlow(getNotesCount())
    val notesFlow = _notes.asStateFlow()

    /**
     * Gives a value only when the setting's type code falls to the else branch; a type code of 2
     * yields an Int, and the cast returns null.
     */
    fun getLastKnownSubLevel(): String? = if (repoFetched) {
        userSettingsManager.getSetting(SettingKey.LastKnownUserSubLevel)?.let { setting ->
            // The stored type code tells how the raw string value is parsed
            val value: Any? = when (setting.type) {
                0 -> setting.value.toBoolean()
                1 -> setting.value.toLongOrNull()
                2 -> setting.value.toIntOrNull()
                4 -> setting.value.toDoubleOrNull()
                5 -> setting.value.toFloatOrNull()
                else -> setting.value
            }
            value as? String
        }
    } else {
        null
    }

    /**
     * Returns null once the refresh job has finished or been cancelled.
     */
    fun getActiveMemberInfoJob() = updateMemberInfoJob?.takeIf { it.isActive }

    fun getNotesCount(): Int = balances.notes

    fun isApplePaymentType() = balances.paymentType == PaymentType.APPLE_APP_STORE.value

    fun isGooglePaymentType() = balances.paymentType == PaymentType.GOOGLE_IAB.value

    private var updateMemberInfoJob: Job? = null

    /**
     * Scope that emitAsync uses to deliver every balance and boost-session emission.
     */
    private val flowScope = CoroutineScope(Dispatchers.IO)

    private val balancesSubjectStateFlow =
        MutableStateFlow(balances)
    val balancesFlow = balancesSubjectStateFlow.asStateFlow()

    private val boostSessionStartedSharedFlow =
        MutableSharedFlow<Boolean>()
    val boostSessionStartedFlow = boostSessionStartedSharedFlow.asSharedFlow()

    /**
     * Mirrors balances.pendingLikes; setPendingLikes and consumePendingLike are the only places
     * that update it.
     */
    private val _swlySubject = MutableStateFlow(0)
    val swlySubject = _swlySubject.asStateFlow()

    private var boostTimer: Job? = null
    private var routeUserToPlayStoreForUpgrade = MutableLiveData<String>()

    fun getRouteUserToPlayStore(): MutableLiveData<String>  = routeUserToPlayStoreForUpgrade

    fun getSwlyUnconsumedCount(): Int = balances.swlyAlcUnConsumedCount

    fun getBoostTimeRemaining(): Long = balances.boostTimeRemaining

    /**
     * Sets the default 30-minute duration before the repository answers, and only when at least
     * one boost is in stock. Returns the launched job, or null when there is no boost.
     */
    fun startBoost(source: BoostSource, consumptionCount: Int? = null): Job? = if (hasBoost()) {
        setBoostTimeRemaining(DEFAULT_BOOST_DURATION)

        scopeManager.appScope.launch {
            val duration = userRepo.getTopSpotRemainingMillis(consumptionCount)

            eventTrackingManager.trackEvent(AnalyticsEventBuilder().name(
                    "BOOST_INITIATED").properties(
                    hashMapOf("Source" to source.value)).build())

            // A null consumptionCount goes to the repository as is but is deducted as 1.
            onBoostConsumed(duration, consumptionCount ?: 1)
        }
    } else {
        null
    }

    fun getHasBoostTimeRemaining(): Boolean = balances.boostTimeRemaining > 0

    /**
     * contains is case-sensitive, so only lowercase entries in enabledFeatureNames can match the
     * lowercased feature name.
     */
    fun isFeatureEnabled(featureName: MemberFeature): Boolean =
        balancesFlow.value.enabledFeatureNames.contains(
            featureName.value.lowercase(Locale.ROOT))

    /**
     * Only the highest enabled tier is checked. With tier three enabled by flag and config, a
     * tier-two member gets false.
     */
    fun isSubscribed(): Boolean =
        if (FeatureFlags.TierThree.isEnabled() && appConfiguration.isTierThreeEnabled.value) {
            isTierThree()
        } else if (appConfiguration.isTierTwoEnabled.value) {
            isTierTwo()
        } else if (appConfiguration.isTierOneEnabled.value) {
            isTierOne()
        } else {
            false
        }

    fun hasSubscriptionLevel(): Boolean = balances.subscriptionLevel.isNotBlank()

    fun hasGoogleSubscription(): Boolean = hasSubscriptionLevel() && isGooglePaymentType()

    fun isStoreSubscriber(): Boolean = hasSubscriptionLevel() && (isGooglePaymentType() || isApplePaymentType())

    fun hasPowerBoostOptions(): Boolean = FeatureFlags.PowerBoost.isEnabled() && balances.boostOptions.isNotEmpty()

    @Deprecated(MEMBER_STATUS_CHECK_WARNING)
    fun isTierOne(): Boolean = RateCardType.TierOneType.name == balances.subscriptionLevel

    @Deprecated(MEMBER_STATUS_CHECK_WARNING)
    fun isTierThree(): Boolean = RateCardType.TierThreeType.name == balances.subscriptionLevel

    @Deprecated(MEMBER_STATUS_CHECK_WARNING)
    fun isTierTwo(): Boolean = RateCardType.TierTwoType.name == balances.subscriptionLevel

    /** The member's plan as the store-facing subscription type (None without a plan). */
    fun getSubscriptionType(): SubscriptionType = when {
        // Each branch compares the level with a different enum name, so at most one matches.
        isTierOne() -> SubscriptionType.AffinityPremium
        isTierTwo() -> SubscriptionType.AffinityElite
        isTierThree() -> SubscriptionType.AffinityTierThree
        else -> SubscriptionType.None
    }

    /**
     * Does nothing when no summary text is stored. Otherwise it turns the show flag on and empties
     * the stored text.
     */
    fun clearBoostSummary(): Job = scopeManager.io.launch {
            if (prefs.getBoostSummary().isNotEmpty()) {
                userSettingsManager.setSetting(showBoostSummary, true)
                prefs.setBoostSummary("")
            }
        }

    fun hasNotes(): Boolean = balances.notes > 0

    /**
     * memberInfo becomes the shared object, so filling in the default duration below also changes
     * the caller's instance.
     */
    fun updateBalances(memberInfo: MemberInfo) {
        balances = memberInfo
        memberInfo.apply {
            saveLastKnownSubLevel(subscriptionLevel)
            // A null or zero duration from the API becomes 30 minutes.
            if (balances.boostDurationInMs == null || balances.boostDurationInMs == 0L) {
                balances.boostDurationInMs = DEFAULT_BOOST_DURATION
            }
        }

        _notes.value = getNotesCount()
        setPendingLikes(balances.pendingLikes)
        // Emits before the timer starts, so collectors see the API values first.
        balancesSubjectStateFlow.emitAsync(flowScope, balances.withSource(BalanceUpdateSource.Api))
        if (getHasBoostTimeRemaining()) {
            if (!isBoostSummaryShown()) {
                setBoostSummaryShown()
            }
            // startBoostTimer cancels any running timer, so repeated refreshes do not stack
            // countdowns.
            startBoostTimer()
        }
    }

    fun saveLastKnownSubLevel(level: String) {
        userSettingsManager.setSetting(SettingKey.LastKnownUserSubLevel, level)
    }

    /**
     * Returns false when the setting is missing or its type code is not 0; a type-0 value is true
     * only for "true" in any case.
     */
    fun isBoostSummaryShown(): Boolean = userSettingsManager.getSetting(showBoostSummary)?.let { setting ->
        // The stored type code tells how the raw string value is parsed
        val value: Any? = when (setting.type) {
            0 -> setting.value.toBoolean()
            1 -> setting.value.toLongOrNull()
            2 -> setting.value.toIntOrNull()
            4 -> setting.value.toDoubleOrNull()
            5 -> setting.value.toFloatOrNull()
            else -> setting.value
        }
        value as? Boolean
    } ?: false

    /**
     * Persists the flag and then announces a started session to boostSessionStartedFlow.
     */
    fun setBoostSummaryShown() {
        val value = true
        userSettingsManager.setSetting(showBoostSummary, value)
        boostSessionStartedSharedFlow.emitAsync(flowScope, value)
    }

    fun startBoostTimer() {
        cancelBoostTimer()
        boostTimer = scopeManager.appScope.launch {
            // Milliseconds are truncated to whole seconds, so 90500 gives 90 ticks. The emitted
            // numbers are ignored, and each tick takes 1000 ms off.
            getBoostCountdownFlow((balances.boostTimeRemaining / 1000L).toInt()).collect {
                tickBoostTimer()
            }
        }
    }

    fun hasSuperLike(): Boolean = balances.superLike > 0

    /**
     * Mutates without emitting, so collectors see the change only on the next emission.
     */
    fun setBoostTimeRemaining(time: Long) {
        balances.boostTimeRemaining = time
    }

    fun setCooldownRemaining(timeInMilli: Long) {
        balances.cooldownRemaining = timeInMilli
        balancesSubjectStateFlow.emitAsync(flowScope, balances.withSource(BalanceUpdateSource.TimerUpdate))
    }

    /**
     * Concurrent callers share the running job. The field is cleared when the job ends, and a null
     * answer from the repository leaves balances unchanged.
     */
    fun refreshMemberInfo(): Job? = if (updateMemberInfoJob?.isActive == true) {
        updateMemberInfoJob
    } else {
        scopeManager.appScope.launch {
            userRepo.getMemberInfo()?.let { memberInfo -> updateBalances(memberInfo) }
            updateMemberInfoJob = null
        }.also { updateMemberInfoJob = it }
    }

    /**
     * Suspends until the update is done. Unlike refreshMemberInfo, it does not join a refresh
     * already in progress.
     */
    suspend fun fetchMemberInfo() {
        userRepo.getMemberInfo()?.let { memberInfo -> updateBalances(memberInfo) }
    }

    fun setPendingLikes(count: Int) {
        balances.pendingLikes = count
        _swlySubject.value = balances.pendingLikes
    }

    fun hasBoost(): Boolean = balances.boost > 0

    /** Whether the member can start a boost now: one in stock and none running. */
    fun activateBoostAvailable(): Flow<Boolean?> =
        balancesFlow.map { it.boost > 0 && it.boostTimeRemaining <= 0 }

    fun getBalances(): MemberInfo = balances

    /**
     * Floors at zero: with 0 pending likes it returns 0 and changes nothing.
     */
    fun consumePendingLike(): Int {
        val balance = balances.pendingLikes

        if (balance > 0) {
            balances.pendingLikes = balance - 1
            _swlySubject.value = balances.pendingLikes
        }

        return balances.pendingLikes
    }

    /**
     * Also floors at zero, but it emits on no flow, so observers see the new count only after a
     * later emission.
     */
    fun consumeSuperLike(): Int {
        val balance = balances.superLike

        if (balance > 0) {
            balances.superLike = balance - 1
        }

        return balances.superLike
    }

    /**
     * A positive remaining time deducts the consumed boosts, emits and starts the countdown. Zero
     * or less ends the session and persists and emits false.
     */
    fun onBoostConsumed(boostRemainingTimer: Long, consumptionCount: Int) {
        if (boostRemainingTimer > 0) {
            balances.boost = balances.boost - consumptionCount

            balances.boostTimeRemaining = boostRemainingTimer
            balancesSubjectStateFlow.emitAsync(flowScope, balances.withSource(BalanceUpdateSource.Api))
            setBoostSummaryShown()
            startBoostTimer()
        } else {
            setBoostTimeRemaining(0L)
            val value = false
            userSettingsManager.setSetting(showBoostSummary, value)
            boostSessionStartedSharedFlow.emitAsync(flowScope, value)
        }
    }

    fun hideBoostSummary() {
        userSettingsManager.setSetting(showBoostSummary, false)
    }

    // Emits the remaining seconds once per second, counting down to one
    fun getBoostCountdownFlow(totalSeconds: Int): Flow<Int> {
        val countdown = (totalSeconds - 1 downTo DEFAULT_THRESHOLD).asFlow()
            .onEach { delay(ONE_SECOND) }
            .onStart { emit(totalSeconds) }
            .onCompletion { throwable ->
                if (throwable == null) {
                    balances.boostTimeRemaining = 0L
                    cancelBoostTimer()
                }
            }
            .cancellable()
        return flow { emitAll(countdown) }
    }

    /**
     * Clears every stored setting before rebuilding the defaults. It emits nothing and leaves any
     * running boost timer alone.
     */
    fun resetBalances() {
        userSettingsManager.clear()
        balances = createDefaultBalances()
    }

    fun tickBoostTimer() {
        // loadingStatus is copied over explicitly from the previous object; inside apply, balances
        // still refers to the old instance.
        balances = balances.copy(boostTimeRemaining = balances.boostTimeRemaining - 1000L)
            .apply { loadingStatus = balances.loadingStatus }

        balancesSubjectStateFlow.emitAsync(flowScope, balances.withSource(BalanceUpdateSource.TimerUpdate))
        // Fires on the one tick that crosses one minute. From 90000 ms that is 60000, and from
        // 90500 ms it is 59500.
        if (balances.boostTimeRemaining <= ONE_MINUTE && balances.boostTimeRemaining > ONE_MINUTE - ONE_SECOND) {

            refreshMemberInfo()
        }
    }

    /**
     * Only announces the end and stops the countdown; the persisted flag and remaining time are
     * left unchanged.
     */
    fun stopBoostSession() {
        boostSessionStartedSharedFlow.emitAsync(scope = flowScope, false)
        cancelBoostTimer()
    }

    /**
     * Can be called with no timer running.
     */
    fun cancelBoostTimer() {
        boostTimer?.cancel()
        boostTimer = null
    }

    companion object {
        /**
         * Settings key for the boost-summary flag, which is read, set and cleared above.
         */
        private const val showBoostSummary = "ShowBoostSummary"
        private const val LAST_KNOWN_USER_SUBLEVEL_KEY = "LastKnownUserSubLevel"

        private const val MEMBER_STATUS_CHECK_WARNING =
            "Only use this as a general check if the user has access to a " +
                "specific plan. For example, displaying the subscription tier buttons at the top of the settings page or " +
                "displaying the subscription carousel in the account page. For checking if a given feature is part of " +
                "a plan: first check if the feature is enabled (i.e. AppConfiguration class), then use MemberManager#isFeatureEntitled " +
                "to check if they have the feature in their current plan. The goal is to check if a feature is in a given plan vs. " +
                "a specific plan."

        /**
         * Used when a boost starts and when the API sends no boost duration.
         */
        const val DEFAULT_BOOST_DURATION = 30 * 60 * 1000L // 30 minutes in milliseconds
        private const val ONE_SECOND = 1000L
        private const val ONE_MINUTE = 60 * ONE_SECOND
        /**
         * Last value of the countdown range, so the flow ends after emitting 1.
         */
        private const val DEFAULT_THRESHOLD = 1
    }
}
