/*
 * Runs a three-page selfie-verification interstitial as an MVI view model. UI actions arrive in
 * handleAction, which moves a stored pager position forward, records analytics events and emits
 * page states or commands. shouldDisplay must run first: it resets the position to the first page,
 * picks the mode-dependent connection text, publishes the first page and decides whether the
 * dialog appears. The fields position and connectionText are shared between shouldDisplay,
 * onPageSwapped and onCtaTapped, so later page states reuse whatever shouldDisplay set.
 */
package com.aa.swipe.selfie.interstitial.viewmodel

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import com.aa.swipe.R
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.core.configuration.ConfigManager
import com.aa.swipe.interstitial.InterstitialManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.selfie.interstitial.model.SelfieVerificationInterstitialAction
import com.aa.swipe.selfie.interstitial.model.SelfieVerificationInterstitialCommand
import com.aa.swipe.selfie.interstitial.model.SelfieVerificationInterstitialState
import com.elvodex.util.Preferences
import kotlinx.coroutines.launch
import features.FeatureFlags
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import verification.VerificationStatus
import analytics.AnalyticsEventBuilder
import java.util.Date

class SelfieInterstitialViewModel(
    private val profileRepo: ProfileRepository,
    private val eventTrackingManager: EventTrackingManager,
    private val resources: Resources,
    private val appConfiguration: PreferenceFlows,
    private val prefs: Preferences,
    private val configManager: ConfigManager,
) : MviViewModel<SelfieVerificationInterstitialState>(
    SelfieVerificationInterstitialState.Loading,
) {
    /**
     * Current pager page, one of the three companion position constants. onCtaTapped reads it to
     * pick the next step, and only shouldDisplay and onPageSwapped write it.
     */
    private var position = 0
    /**
     * Set true only when checkShouldShowSelfieInterstitial shows the dialog after passing its
     * timing and verification checks. Nothing in this class resets it.
     */
    var displaySelfieRulesPassed: Boolean = false
    /**
     * Mode-dependent title chosen in shouldDisplay and reused by every Loaded state from
     * onPageSwapped. It stays empty until shouldDisplay has run.
     */
    private var connectionText = ""

    /**
     * LearnMore only forwards a command and leaves the position and state unchanged.
     */
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is SelfieVerificationInterstitialAction.PageSwapped -> {
                onPageSwapped(action.position)
            }
            is SelfieVerificationInterstitialAction.CTATapped -> {
                onCtaTapped()
            }
            is SelfieVerificationInterstitialAction.TryLater -> {
                onTryLater()
            }
            is SelfieVerificationInterstitialAction.LearnMore -> {
                dispatchCommand(SelfieVerificationInterstitialCommand.LearnMoreAboutSelfieVerification)
            }
        }
    }

    /**
     * Returns whether the dialog is shown. When all feature checks pass, shouldShow true forces
     * display, and shouldShow false falls back to the stored-timing check.
     */
    suspend fun shouldDisplay(shouldShow: Boolean): Boolean {
        position = GET_VERIFIED_POSITION
        // Social wins whenever it is among the supported modes, even if dating is also supported.
        if (appConfiguration.supportedSearchModes.value.contains(SearchMode.Social)) {
            connectionText = resources.getString(R.string.selfie_verification_social_mode_value_title)
        } else {
            connectionText = resources.getString(R.string.selfie_verification_dating_mode_value_title)
        }
        // The first page is published before the enablement check, so it is ready whatever the
        // result.
        dispatchState(
            SelfieVerificationInterstitialState.Loaded(
                resources.getString(R.string.selfie_verification_interstitial_page_1_description),
                resources.getString(R.string.selfie_verification_interstitial_accept_button, resources.getString(R.string.app_name_short)),
                resources.getString(R.string.selfie_verification_interstitial_dismiss_button, resources.getString(R.string.app_name_short)),
                connectionText,
            ),
        )
        // All three enablement checks must pass. If any fails, the method returns false without
        // tracking or showing anything.
        return if (configManager.getConfig().appBehavior.selfieVerificationEnabled && appConfiguration.selfieVerificationEnabled.value && FeatureFlags.SelfieVerification.isEnabled()) {
            var shouldDisplay = shouldShow
            if (shouldShow) {
                eventTrackingManager.trackEvent(AnalyticsEventBuilder().setEventName("SELFIE_VERIFICATION_INTERSTITIAL_SHOWN").build())
                dispatchCommand(SelfieVerificationInterstitialCommand.ShowInterstitialDialog)
            } else {
                // With shouldShow false, the result depends on stored preferences and the user
                // fetch.
                shouldDisplay = checkShouldShowSelfieInterstitial()
            }
            shouldDisplay
        } else {
            false
        }
    }

    /**
     * The CTA moves page 0 to 1 and page 1 to 2, and on page 2 it accepts. Any other position does
     * nothing.
     */
    private suspend fun onCtaTapped() {
        when (position) {
            GET_VERIFIED_POSITION -> {
                dispatchCommand(SelfieVerificationInterstitialCommand.ChangePagerPosition(HOW_IT_WORKS_INTRO_POSITION))
            }
            HOW_IT_WORKS_INTRO_POSITION -> {
                dispatchCommand(SelfieVerificationInterstitialCommand.ChangePagerPosition(HOW_IT_WORKS_MORE_DETAILS_POSITION))
            }
            HOW_IT_WORKS_MORE_DETAILS_POSITION -> {
                onAccepted()
            }
        }
    }

    /**
     * Returns false at once when prefs already record the interstitial as shown.
     */
    private suspend fun checkShouldShowSelfieInterstitial(): Boolean {
        var wasDisplayed = false
        if (prefs.hasShownSelfieInterstitial) {
            return wasDisplayed
        }
        // The launched coroutine is joined, so the fetch and the timing check finish before
        // wasDisplayed is returned.
        viewModelScope
            .launch {
                val result = profileRepo.getSelfUser()
                val user: User? = result.data
                // A failed fetch or a null user leaves wasDisplayed false.
                if (result.isSuccessful && user != null) {
                    // Example: with lastShownTime 0, the rule passes once
                    // daysSince(firstShownTime) is at least 1. After a prior show, it needs at
                    // least 2 days since lastShownTime and shownCount below 2, so a count of 1 and
                    // 3 days gives true.
                    val firstDaysSinceLastShown = InterstitialManager.daysSince(prefs.firstShownTime)
                    val daysSinceLastShown = InterstitialManager.daysSince(prefs.lastShownTime)
                    wasDisplayed =
                        (prefs.lastShownTime == 0L && firstDaysSinceLastShown >= FIRST_TIME_TO_SHOW) ||
                        (prefs.lastShownTime != 0L && daysSinceLastShown >= SECOND_TIME_TO_SHOW && prefs.shownCount < SECOND_TIME_TO_SHOW)
                    // Tracking, the count and timestamp updates and the dialog command happen only
                    // for unverified users. The returned wasDisplayed comes from the timing rule
                    // alone.
                    if (wasDisplayed && user.selfieVerificationStatus == VerificationStatus.UNVERIFIED) {
                        eventTrackingManager.trackEvent(AnalyticsEventBuilder().setEventName("SELFIE_VERIFICATION_INTERSTITIAL_SHOWN").build())
                        prefs.shownCount++
                        prefs.shownCount
                        // Stored in epoch milliseconds, so the next check measures days from this
                        // showing.
                        prefs.lastShownTime = Date().time
                        displaySelfieRulesPassed = true
                        dispatchCommand(SelfieVerificationInterstitialCommand.ShowInterstitialDialog)
                    }
                }
            }.join()
        return wasDisplayed
    }

    /**
     * Resets to the first page before navigating, so a reopened dialog starts on page 1.
     */
    private suspend fun onAccepted() {
        eventTrackingManager.trackEvent(AnalyticsEventBuilder().setEventName("SELFIE_VERIFICATION_INTERSTITIAL_ACCEPTED").build())
        onPageSwapped(GET_VERIFIED_POSITION)
        dispatchCommand(SelfieVerificationInterstitialCommand.GoToSelfieVerification)
    }

    /**
     * Stores the new position and republishes a Loaded state whose description matches the page.
     * The button labels and connection text are identical on every page. An unknown position is
     * stored but publishes nothing.
     */
    private fun onPageSwapped(position: Int) {
        this.position = position
        when (position) {
            GET_VERIFIED_POSITION -> {
                dispatchState(
                    SelfieVerificationInterstitialState.Loaded(
                        resources.getString(R.string.selfie_verification_interstitial_page_1_description),
                        resources.getString(R.string.selfie_verification_interstitial_accept_button, resources.getString(R.string.app_name_short)),
                        resources.getString(R.string.selfie_verification_interstitial_dismiss_button, resources.getString(R.string.app_name_short)),
                        connectionText,
                    ),
                )
            }
            HOW_IT_WORKS_INTRO_POSITION -> {
                dispatchState(
                    SelfieVerificationInterstitialState.Loaded(
                        resources.getString(R.string.selfie_verification_interstitial_page_2_description),
                        resources.getString(R.string.selfie_verification_interstitial_accept_button, resources.getString(R.string.app_name_short)),
                        resources.getString(R.string.selfie_verification_interstitial_dismiss_button, resources.getString(R.string.app_name_short)),
                        connectionText,
                    ),
                )
            }
            HOW_IT_WORKS_MORE_DETAILS_POSITION -> {
                dispatchState(
                    SelfieVerificationInterstitialState.Loaded(
                        resources.getString(R.string.selfie_verification_interstitial_page_3_description),
                        resources.getString(R.string.selfie_verification_interstitial_accept_button, resources.getString(R.string.app_name_short)),
                        resources.getString(R.string.selfie_verification_interstitial_dismiss_button, resources.getString(R.string.app_name_short)),
                        connectionText,
                    ),
                )
            }
        }
    }

    /**
     * Same reset as onAccepted, but it dismisses the dialog instead of opening verification.
     */
    private suspend fun onTryLater() {
        eventTrackingManager.trackEvent(AnalyticsEventBuilder().setEventName("SELFIE_VERIFICATION_INTERSTITIAL_LATER").build())
        onPageSwapped(GET_VERIFIED_POSITION)
        dispatchCommand(SelfieVerificationInterstitialCommand.DismissSelfieInterstitialDialog)
    }

    companion object {
        /**
         * Pager page indexes, in the order the CTA walks through them.
         */
        const val GET_VERIFIED_POSITION = 0
        const val HOW_IT_WORKS_INTRO_POSITION = 1
        const val HOW_IT_WORKS_MORE_DETAILS_POSITION = 2
        /**
         * Day thresholds for the timing rule. SECOND_TIME_TO_SHOW also serves as the cap on
         * shownCount.
         */
        const val FIRST_TIME_TO_SHOW = 1
        const val SECOND_TIME_TO_SHOW = 2
    }
}
