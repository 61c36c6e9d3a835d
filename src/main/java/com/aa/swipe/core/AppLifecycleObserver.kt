/*
 * Responds to the start and stop callbacks of whatever lifecycle it observes. On start it launches
 * one coroutine in the application scope that records location permission and then refreshes
 * config and local currency. Alongside that coroutine, it starts the real-time connection, session
 * flags, maintenance listener, boost trigger, location scheduling and profile quality reset. On
 * stop it resets interstitial, prompt and swipe-count state, cancels the start coroutine,
 * disconnects real-time as backgrounded, and tracks then flushes an analytics event. The job
 * handle is the only state shared between the two callbacks.
 */
package com.aa.swipe.core

import analytics.AnalyticsEventBuilder
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import rtn.event.AppState
import com.aa.swipe.ads.SwipeCountManager
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.billing.repository.LocalCurrencyRepository
import com.elvodex.boost.domain.PowerBoostInterstitialController
import com.elvodex.boost.domain.SetupTriggerBoost
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.database.settings.manager.UserSettingsManager
import com.aa.swipe.datacollection.TrackingComplianceManager
import com.aa.swipe.interstitial.InterstitialEvaluationProvider
import com.aa.swipe.location.LocationClient
import com.aa.swipe.network.domains.config.api.ConfigSyncRepository
import com.aa.swipe.network.domains.profile.usecase.UpdateLocationUseCase
import com.aa.swipe.profile.quality.domain.ProfileQualityRepository
import com.aa.swipe.realtime.RtnManager
import com.aa.swipe.cards.ContextListener
import com.aa.swipe.cards.PromptState
import com.elvodex.util.Preferences
import com.aa.swipe.util.blur.LegacyBlurProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Provider
import settings.SettingKey

/**
 * AppLifecycleObserver handles app-level lifecycle events.
 */
class AppLifecycleObserver(
    private val prefs: Preferences,
    private val context: Context,
    private val applicationScope: CoroutineScope,
    private val trackingComplianceManager: TrackingComplianceManager,
    private val rtnManager: RtnManager,
    private val swipeCountManager: SwipeCountManager,
    private val eventTrackingManager: EventTrackingManager,
    private val locationClient: LocationClient,
    private val updateConfigurationSettings: Provider<ConfigSyncRepository>,
    private val liveMaintenanceMode: ContextListener,
    private val interstitialEvaluationProvider: InterstitialEvaluationProvider,
    private val setupTriggerBoost: SetupTriggerBoost,
    private val updateRegXYUseCase: UpdateLocationUseCase,
    private val localCurrencyRepo: LocalCurrencyRepository,
    private val userSettingsManager: UserSettingsManager,
    private val powerBoostVisibleFacade: PowerBoostInterstitialController,
    private val profileQualityFacade: ProfileQualityRepository,
) : DefaultLifecycleObserver {
    /**
     * Holds the coroutine launched by the latest onStart; it is null until the first start and is
     * not cleared after cancellation.
     */
    private var job: Job? = null

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Cancels an earlier start coroutine that is still running, so a second onStart without an
        // onStop never leaves two refreshes in flight.
        job?.cancel()
        job =
            applicationScope.launch {
                // Runs first inside the coroutine, so the compliance manager has the current
                // permission before the config refresh begins.
                val isLocationPermissionGranted =
                    locationClient.isLocationPermissionGranted(context)
                trackingComplianceManager.updateLocationPermission(isLocationPermissionGranted)

                // The repository is taken from the Provider here, on every start, rather than when
                // the observer is built.
                updateConfigurationSettings.get().refreshConfig()
                localCurrencyRepo.loadLocalCurrency()
            }
        // These calls do not wait for the coroutine above; they run at once, while its work may
        // still be pending.
        rtnManager.start(context)
        prefs.setSessionStarted(true)
        prefs.setLastSessionId("")

        liveMaintenanceMode.onAttached(context)

        setupTriggerBoost.start()

        updateRegXYUseCase.scheduleLocationUpdate(context)

        profileQualityFacade.reset()
    }

    override fun onStop(owner: LifecycleOwner) {
        // The status fetch and interstitial reset are issued before any session counters are
        // cleared.
        powerBoostVisibleFacade.fetchStatus()
        interstitialEvaluationProvider.reset()

        // These flags live on the PromptState object, so the values set here carry into the next
        // foreground session.
        PromptState.forceReload = true
        PromptState.skipLoadingUsers = false

        prefs.setLastSwipeIndex(-1)

        // The selected-swiper setting is rewritten only when default swiper launch is enabled;
        // otherwise it is left untouched.
        if (AppBehaviorAccessor.appBehavior2.isDefaultSwiperAppLaunchEnabled) {
            userSettingsManager.setSetting(SettingKey.LastKnowUserSelectedSwiperToggle, 0)
        }
        swipeCountManager.resetExperienceSwipeCount()
        swipeCountManager.resetGameSwipeCount()
        swipeCountManager.resetSwipeCount()
        swipeCountManager.resetSuperLikesCounts()
        swipeCountManager.clearSessionState()
        swipeCountManager.resetSwlyAlcSwipeCount()

        // Stops the start coroutine if its refresh is still running at background time; the ?.
        // call does nothing when onStart never ran.
        job?.cancel()
        rtnManager.disconnect(AppState.Background)
        LegacyBlurProvider.clear()

        // Track app background event
        eventTrackingManager
            .track(
                AnalyticsEventBuilder()
                    .setName("APP_BACKGROUNDED")
                    .build(),
            )
        // Flush analytics on app background
        eventTrackingManager.flush()

        // The superclass call comes last, after all cleanup and the analytics flush have been
        // issued.
        super.onStop(owner)
    }
}
