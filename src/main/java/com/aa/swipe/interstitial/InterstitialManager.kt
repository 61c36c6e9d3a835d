/*
 * Chooses at most one interstitial to show over the swiper by running a fixed priority chain of
 * per-type checks and returning the first candidate that is not null. Each check combines feature
 * flags, config flows, the evaluation provider's eligibility for the current trigger, and
 * persisted preference windows; some also call the streaks or interactions repositories. Several
 * checks write preferences as soon as they pick a candidate, so the window counts as used before
 * anything is launched. The evaluation provider is reset after each pass that reaches the chain. A
 * successful daily streaks status is cached in a private field and read again later by the reward
 * check.
 */
package com.aa.swipe.interstitial

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import streaks.StreaksRepository
import com.aa.swipe.main.MemberManager as MemberBalanceManager
import com.aa.swipe.main.MemberFeature
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.model.LoadingState
import com.aa.swipe.model.User
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository
import com.aa.swipe.network.domains.streaks.model.StreaksStatusResponse
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.ratecard.domain.RateCardOfferResolver
import com.aa.swipe.selfie.interstitial.viewmodel.SelfieInterstitialViewModel
import com.aa.swipe.evvetra.onboarding.domain.ShowEvveTraIntroInterstitial
import com.aa.swipe.streaks.toasts.viewmodel.StreaksToastsViewModel
import com.aa.swipe.user.EliteInterstitialFragment
import com.elvodex.util.FeatureFlagHelper
import com.elvodex.util.Preferences
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.nav.option.NavMenuOption
import com.aa.swipe.nav.option.BaseNavItem as MainNavOption
import com.aa.swipe.ui.TimeUtils
import com.aa.swipe.swly.popularlikes.view.PopularLikesFragment
import com.aa.swipe.swipe.modal.view.ExistingUserEducationalModalFragment
import com.aa.swipe.sticker.interstitial.view.StickerInterstitialFragment
import com.aa.swipe.streaks.interstitial.view.StreaksInterstitialFragment
import com.aa.swipe.evvetra.onboarding.view.EvveTraOnboardingFragment
import com.aa.swipe.capturecurrentlyinto.view.currentlyintointerstitial.DordaRiaInterstitialFragment
import dateutils.DateUtils
import features.FeatureFlags
import features.PhoenixFeatureProvider
import visibility.ProfileVisibility
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * Decides which interstitial, if any, is shown next.
 * The interstitials are evaluated in the order given in [determineInterstitial].
 */
class InterstitialManager(
    private val prefs: Preferences,
    private val streaksRepo: StreaksRepository,
    private val interactionsRepo: InteractionsRepository,
    private val config: PreferenceFlows,
    private val memberManager: MemberBalanceManager,
    private val evaluationProvider: InterstitialEvaluationProvider,
    private val appConfiguration: PreferenceFlows,
    private val isGarteToAvailable: RateCardOfferResolver,
    private val showEvveTraIntroInterstitial: ShowEvveTraIntroInterstitial,
    private val featureFlagHelper: FeatureFlagHelper,
    private val phoenixFeatureProvider: PhoenixFeatureProvider,
) {


    /**
     * Tags and literals shared by the checks below: the helper tag is used to detect an
     * interstitial that is already showing, the status string is matched against a challenge's
     * status, MATCH_TYPE is sent to the popular users request, and the result code is compared
     * with the streaks response code.
     */
    companion object {
        const val SHOW_STREAKS_RESULT_CODE = 200
        const val INTERSTITIAL_HELPER_FRAGMENT_TAG = "InterstitialHelperFragment"
        const val CHALLENGE_STATUS_NOT_STARTED = "NotStarted"
        const val MATCH_TYPE = "ReceivedPending"

        /** Whole days elapsed between [timestamp] and now. */
        fun daysSince(timestamp: Long): Int {
            // Takes the millisecond gap between now and the timestamp, as read back from the
            // calendars, and divides it by the day constant. Long division truncates toward zero,
            // so a partial day counts for nothing, and a timestamp in the future gives zero or a
            // negative count.
            val calendar = TimeUtils.withTimeInMillis(GregorianCalendar(), timestamp)
            return ((TimeUtils.withTimeInMillis(GregorianCalendar(), Date().time).timeInMillis -
                    calendar.timeInMillis) / DateUtils.TWENTY_FOUR_HOURS_MILLIES).toInt()
        }

        /** Whole hours elapsed between [timestamp] and now. */
        fun hoursSince(timestamp: Long): Int {
            // Same as daysSince but divides by the hour constant, so a partial hour is dropped.
            val calendar = TimeUtils.withTimeInMillis(GregorianCalendar(), timestamp)
            return ((TimeUtils.withTimeInMillis(GregorianCalendar(), Date().time).timeInMillis -
                    calendar.timeInMillis) / DateUtils.ONE_HOUR_MILLIES).toInt()
        }
    }

    /**
     * Both challenge config flags must be on; challengesInterstitial is the only check here that
     * uses this gate.
     */
    fun canShowInterstitials(): Boolean =
        config.challengesEnabled.value && config.challengesDordaRiaEnabled.value

    /**
     * Reports true when either the helper fragment or the survey fragment is still attached to
     * this manager, so a new one is not stacked on top.
     */
    fun isInterstitialShowing(fragmentManager: FragmentManager): Boolean =
        when {
            fragmentManager.findFragmentByTag(INTERSTITIAL_HELPER_FRAGMENT_TAG) != null -> true
            fragmentManager.findFragmentByTag(SurveyInterstitialFragment.TAG) != null -> true

            else -> false
        }

    /**
     * The global flag and the app configuration flag must both be on; popularLikesInterstitial
     * depends on this gate.
     */
    fun isSwiperInterstitialEnabled(): Boolean =
        // Global feature flag
        FeatureFlags.SWLYSwiperInterstitialsEnabled.isEnabled() &&
                appConfiguration.monetizationSwiperInterstitialsEnabled.value

    /**
     * Pick the first interstitial that is ready to show
     * @param evaluationType the trigger for this set of interstitials
     * @param fragmentManager used to check that no interstitial is already showing
     * @param garteToBundle passed on to the rate card discount evaluation
     * @param streaksToastsViewModel passed on to the streaks interstitials
     * @param selfieVerificationInterstitialViewModel stickers are skipped while the
     * verification is pending
     * @param isCurrentlyShowing interstitials are only shown over the swiper
     * @param canCommit used to ensure certain flows are still valid before an interstitial is launched
     * @param viewDismissed the interstitial that was just dismissed, if any
     * @param user used for the DordaRia interstitial
     */
    suspend fun determineInterstitial(
        evaluationType: InterstitialEvaluation,
        fragmentManager: FragmentManager,
        garteToBundle: Bundle?,
        streaksToastsViewModel: StreaksToastsViewModel,
        selfieVerificationInterstitialViewModel: SelfieInterstitialViewModel,
        isCurrentlyShowing: (NavMenuOption) -> Boolean,
        canCommit: () -> Boolean,
        viewDismissed: InterstitialType?,
        user: User?,
        notifyPermissionGranted: Boolean
    ): Interstitial? {

        // Stop in the case of any already showing interstitials before dealing with what's next
        if (fragmentManager.isStateSaved ||
            !canCommit() ||
            isInterstitialShowing(fragmentManager)
        ) return null

        // Interstitials are evaluated only while the swiper tab is showing. This comes after the
        // state-saved and canCommit guards, because committing a fragment transaction after the
        // state is saved throws.
        if (!isCurrentlyShowing(MainNavOption.SwiperNavItem)) return null
        // Refresh the member info when only the locally stored copy is loaded
        if (memberManager.getBalances().loadingStatus == LoadingState.LOCAL) {
            // When the balances came only from local storage, a refresh is requested. Whether the
            // later member checks see the refreshed values depends on how fetchMemberInfo
            // completes.
            memberManager.fetchMemberInfo()
        }

        // The elvis chain short-circuits. Once one check returns a candidate, none of the later
        // checks run, so neither their network calls nor their preference writes happen. For
        // example, a pending social modal means the notification, streaks and sticker checks are
        // not evaluated on that pass. The reset in also runs whether or not a candidate was found.
        return (garteToInterstitial(evaluationType, garteToBundle)
            ?: evveTraInterstitial(evaluationType)
            ?: socialInterstitial(evaluationType)
            ?: usdIntroInterstitial(evaluationType) // USD
            ?: eliteIntroInterstitial(evaluationType) // EliteSubscription
            ?: popularLikesInterstitial(evaluationType)
            ?: notificationInterstitial(notifyPermissionGranted)
            ?: happyHourInterstitial(evaluationType)
            ?: streaksInterstitial(viewDismissed, evaluationType, streaksToastsViewModel)
            ?: streaksRewardInterstitial(evaluationType, streaksToastsViewModel)
            ?: challengesInterstitial(fragmentManager, evaluationType)
            ?: stickersInterstitial(evaluationType, selfieVerificationInterstitialViewModel)
            ?: dordaRiaInterstitial(evaluationType, user))
            .also { evaluationProvider.reset() }
    }

    /**
     * Passes the launched view's trigger to the evaluation provider. Call this only when the
     * interstitial is actually launched.
     */
    suspend fun recordInterstitialLaunch(view: Interstitial) {
        evaluationProvider.markShown(view.trigger)
    }

    /**
     * Maps elite window numbers 1 to 3 to their preference flags. Any other value is ignored.
     */
    fun markDayShown(day: Int) {
        when (day) {
            1 -> {
                prefs.setWindow1Shown(true)
            }

            2 -> {
                prefs.setWindow2Shown(true)
            }

            3 -> {
                prefs.setWindow3Shown(true)
            }
        }
    }

    suspend fun challengesInterstitial(
        fragmentManager: FragmentManager,
        evaluationType: InterstitialEvaluation,
    ): Interstitial.Deferred? {
        // Check if user is eligible to enter this evaluation
        if (!evaluationProvider.isEvaluated(
                InterstitialType.ChallengesDordaRia, evaluationType
            )
        ) return null

        // The status is fetched once this trigger is eligible, before the flag checks below are
        // applied, and only the first challenge in the list is considered.
        val challengeStatusResponse = streaksRepo.getChallengesStatus()
        val response = challengeStatusResponse.body
        val challenge = response?.challenges?.firstOrNull()

        // The comparison isActive == true treats a null flag as inactive. The status has to equal
        // the NotStarted literal exactly.
        return if (FeatureFlags.ChallengesEnabled.isEnabled() &&
            canShowInterstitials() &&
            challengeStatusResponse.isSuccessful() &&
            challenge != null &&
            challenge.isActive == true &&
            challenge.status == CHALLENGE_STATUS_NOT_STARTED
        ) {
            // Returns a deferred launcher that keeps the fragment manager, so the actual launch
            // can happen later.
            ChallengesDeferred(fragmentManager, InterstitialType.ChallengesDordaRia)
        } else {
            null
        }
    }

    fun dordaRiaInterstitial(evaluationType: InterstitialEvaluation, user: User?):
            Interstitial.Fragment? {

        // Check if user is eligible to enter this evaluation
        if (!evaluationProvider.isEvaluated(InterstitialType.DordaRia, evaluationType))
            return null

        // Check if the feature is enabled
        if (!config.dordaRiaEnabled.value || !FeatureFlags.DordaRiaEnabled.isEnabled())
            return null

        /**
         * Show the interstitial up to 3 times: from day 1, and from days 3 and 5 only while
         * fewer than 6 "currently into" values are selected.
         */
        val daysSinceInstalled = daysSince(prefs.getDordaRiaStart())
        // A null user or a null list counts as zero selections. That makes windows 2 and 3
        // available whenever the user is unknown.
        val dordaRiaCount: Int = user?.dordaRia?.size ?: 0

        // The branches are tested in order and at most one window is consumed per call; its flag
        // is saved as soon as it is chosen. Example: on day 4, with window 1 already shown, four
        // values selected and window 2 unshown, window 2 is marked and returned. Window 1 has no
        // selection limit.
        return when {
            daysSinceInstalled >= 1 && !prefs.isDordaRiaWindow1Shown() -> {
                prefs.setDordaRiaWindow1Shown(true)
                Interstitial.Fragment(
                    DordaRiaInterstitialFragment.newInstance(),
                    InterstitialType.DordaRia
                )
            }

            // Six or more selected values blocks windows 2 and 3 but not window 1.
            daysSinceInstalled >= 3 && dordaRiaCount < 6 && !prefs.isDordaRiaWindow2Shown() -> {
                prefs.setDordaRiaWindow2Shown(true)
                Interstitial.Fragment(
                    DordaRiaInterstitialFragment.newInstance(),
                    InterstitialType.DordaRia
                )
            }

            daysSinceInstalled >= 5 && dordaRiaCount < 6 && !prefs.isDordaRiaWindow3Shown() -> {
                prefs.setDordaRiaWindow3Shown(true)
                Interstitial.Fragment(
                    DordaRiaInterstitialFragment.newInstance(),
                    InterstitialType.DordaRia
                )
            }

            else -> {
                null
            }
        }
    }

    suspend fun streaksInterstitial(
        viewDismissed: InterstitialType?,
        evaluationType: InterstitialEvaluation,
        streaksToastsViewModel: StreaksToastsViewModel,
    ): Interstitial? {
        if (!FeatureFlags.Streaks.isEnabled() || !config.streaksEnabled.value) return null
        // Both the reward trigger and the daily trigger must be eligible before the daily streaks
        // are considered.
        if (!evaluationProvider.isEvaluated(InterstitialType.StreaksReward, evaluationType))
            return null

        // Check if user is eligible to enter evaluation process
        if (!evaluationProvider.isEvaluated(InterstitialType.StreaksDaily, evaluationType))
            return null

        // The daily streaks status is fetched until a successful response, which is then reused
        val result = dailyStreaksResult ?: streaksRepo.getStreaksStatus()
            .also { if (it.isSuccessful()) dailyStreaksResult = it }
        // Once a successful status is cached, it is reused for the life of this manager and never
        // fetched again. A response that is not successful is not stored, so the next pass fetches
        // again. A successful response still has to carry the exact result code.
        if (result == null || !result.isSuccessful() || result.code != SHOW_STREAKS_RESULT_CODE)
            return null

        // Only when there is no reward pending and the streaks were not dismissed
        val response = result.body
        // A pending reward leaves this pass to streaksRewardInterstitial further down the chain,
        // which reads the same cached result.
        if (response == null || response.reward != null || prefs.isStreaksDismissed()) return null

        return when (evaluationType) {
            InterstitialEvaluation.Successive -> {
                // Coming back from another interstitial shows the daily streaks directly,
                // otherwise the daily streaks are deferred
                if (viewDismissed == null || viewDismissed == InterstitialType.StreaksDaily) {
                    StreaksDailySuccessive(
                        streaksToastsViewModel,
                        response,
                        this,
                        InterstitialType.StreaksDaily
                    )
                } else {
                    Interstitial.Fragment(
                        StreaksInterstitialFragment.newInstance(),
                        InterstitialType.StreaksDaily
                    )
                }
            }

            // On launch, the intro fragment appears until the intro has been seen. After that, the
            // deferred daily launcher is used; it gets the fetched response and this manager.
            InterstitialEvaluation.OnLaunch -> {
                if (!prefs.hasStreaksIntroSeen()) {
                    Interstitial.Fragment(
                        StreaksInterstitialFragment.newInstance(),
                        InterstitialType.StreaksDaily
                    )
                } else if (prefs.hasStreaksIntroSeen() && !prefs.isStreaksDismissed()) {
                    StreaksDailyDeferred(
                        streaksToastsViewModel,
                        response,
                        this,
                        InterstitialType.StreaksDaily
                    )
                } else {
                    null
                }
            }
        }
    }

    suspend fun garteToInterstitial(
        evaluationType: InterstitialEvaluation,
        bundle: Bundle?
    ): Interstitial? {
        if (!FeatureFlags.RateCardDiscounts.isEnabled() ||
            !evaluationProvider.isEvaluated(
                InterstitialType.GarteTo,
                evaluationType
            )
        ) return null

        // The bundle goes straight to the resolver, and its result is returned unchanged; a null
        // from it means no rate card offer.
        return isGarteToAvailable.resolveInterstitial(bundle)
    }

    suspend fun happyHourInterstitial(evaluationType: InterstitialEvaluation): Interstitial.Fragment? {
        if (!config.peakTimeBoostModalEnabled.value) return null

        // Check if user is eligible to enter evaluation process
        if (!evaluationProvider.isEvaluated(InterstitialType.HappyHour, evaluationType)) return null

        // The hour is compared inclusively at both ends. With a start of 18 and an end of 20, any
        // time from 18:00 through 20:59 matches. A start later than the end matches no hour.
        val isHappyHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY).let {
            it >= config.peakTimeStart.value.hour && it <= config.peakTimeEnd.value.hour
        }

        // Happy Hour is hidden while the user is boosting
        val hasBoostTimeRemaining = memberManager.getHasBoostTimeRemaining()

        // display if:
        //   1. it is currently happy hour
        //   2. the user isn't currently boosting
        //   3. the profile is visible
        //   4. the user hasn't been shown happy hour in the last day
        return if (isHappyHour &&
            hasBoostTimeRemaining.not() &&
            config.profileVisibility.value == ProfileVisibility.Visible &&
            daysSince(prefs.getHappyHourLastShown()) >= 1
        ) {
            // Opens the shared interstitial fragment with the peak time type. This method does not
            // write the last-shown preference itself.
            Interstitial.Fragment(
                InterstitialFragment.newInstance(InterstitialType2.PEAK_TIME),
                InterstitialType.HappyHour
            )
        } else {
            null
        }
    }

    suspend fun popularLikesInterstitial(evaluationType: InterstitialEvaluation): Interstitial.Fragment? {
        if (!isSwiperInterstitialEnabled()) return null
        // At least one of the two tiers must be enabled.
        if (!config.isTierOneEnabled.value &&
            !config.isTierTwoEnabled.value
        ) return null

        // Check if user is eligible to enter evaluation process
        if (!evaluationProvider.isEvaluated(InterstitialType.StreaksDaily, evaluationType)) return null
        if (!evaluationProvider.isEvaluated(InterstitialType.PopularLikes, evaluationType)) return null
        // Skips when swly is off and the member already has the interest received feature.
        if (!config.swlyEnabled.value && memberManager.isFeatureEnabled(MemberFeature.InterestReceived)) return null
        val lastShown = prefs.getPopularLikesLastShown()
        // A stored zero means never shown. Otherwise a full day must have passed since the last
        // showing; for example, 20 hours gives zero days, so the interstitial is skipped.
        if (lastShown != 0L && daysSince(lastShown) <= 0) return null

        // Asks for at most three pending likes received since the last showing, on the first page
        // only.
        val popularUsersResponse = interactionsRepo.getPopularUsers(
            matchType = MATCH_TYPE,
            lastViewedTimeStamp = lastShown,
            includeRtsySummaries = false,
            maxResults = 3,
            pageIndex = 0,
            pageSize = 3,
            pageOffset = 0
        )

        // More than two items are required, which with a cap of three means exactly three. A null
        // body gives null.
        return popularUsersResponse.body?.let { popularUsers ->
            if (popularUsers.items.size > 2) {
                Interstitial.Fragment(
                    PopularLikesFragment.newInstance(popularUsers),
                    InterstitialType.PopularLikes
                )
            } else {
                null
            }
        }
    }

    fun notificationInterstitial(notifyPermissionGranted: Boolean): Interstitial.Deferred? {
        // This check does not consult the evaluation provider, so it applies to every trigger. It
        // needs the prompt flag on, the permission not yet granted and the prompt not shown
        // before.
        val isNotificationPromptEnabled = featureFlagHelper.isNotificationPromptEnabled()
        val permissionState =
            isNotificationPromptEnabled && !notifyPermissionGranted && !prefs.isNotificationShown()

        return if (permissionState) NotificationDeferred(InterstitialType.Notification) else null
    }

    fun socialInterstitial(evaluationType: InterstitialEvaluation): Interstitial.Fragment? {
        if (!evaluationProvider.isEvaluated(InterstitialType.Social, evaluationType)) return null

        // When chosen, the pending flag is cleared and the shown flag is set before returning, so
        // the modal is offered only once per pending request.
        return if (prefs.hasSocialPending() && !phoenixFeatureProvider.isPhoenixEnabled()) {
            prefs.setSocialPending(false)
            prefs.setSocialModalShown(true)
            Interstitial.Fragment(
                ExistingUserEducationalModalFragment.create(),
                InterstitialType.Social
            )
        } else {
            null
        }
    }

    /**
     * Because of && short-circuiting, the use case at the end is invoked only after the flags, the
     * Phoenix check and trigger eligibility have all passed.
     */
    suspend fun evveTraInterstitial(evaluationType: InterstitialEvaluation): Interstitial? =
        if (FeatureFlags.EvveTra.isEnabled() &&
            appConfiguration.evveTraEnabled.value &&
            !phoenixFeatureProvider.isPhoenixEnabled() &&
            evaluationProvider.isEvaluated(
                InterstitialType.EvveTraOnboarding,
                evaluationType
            ) &&
            showEvveTraIntroInterstitial()
        ) {
            Interstitial.Fragment(
                EvveTraOnboardingFragment.newInstance(
                    isOnBoarding = false,
                    hideInterstitial = false
                ),
                InterstitialType.EvveTraOnboarding
            )
        } else {
            null
        }

    fun stickersInterstitial(
        evaluationType: InterstitialEvaluation,
        selfieViewModel: SelfieInterstitialViewModel
    ): Interstitial.Fragment? {
        if (!evaluationProvider.isEvaluated(InterstitialType.Stickers, evaluationType)) return null
        val isStickersEnabledByRemoteConfig = config.stickersEnabled.value
        val isStickersEnabledByAppConfig =
            AppBehaviorAccessor.appBehavior2.stickersEnabled
        // Stickers need both the remote and the app config flags. They are skipped when the selfie
        // rules have passed or when stickers were already seen.
        if (!isStickersEnabledByRemoteConfig || !isStickersEnabledByAppConfig ||
            selfieViewModel.displaySelfieRulesPassed ||
            prefs.isStickersSeen()
        ) return null

        /**
         * Show the interstitial at most twice: once from day 1 and once from day 3.
         */
        val daysSinceInstalled = daysSince(prefs.getStickersStart())
        // Two windows are checked in order, and each flag is saved when its window is chosen. On
        // day 5 with neither shown, window 1 is used. Window 2 becomes available on a later call,
        // since day 5 is already past 3.
        return when {
            daysSinceInstalled >= 1 && !prefs.isStickersWindow1Shown() -> {
                prefs.setStickersWindow1Shown(true)
                Interstitial.Fragment(
                    StickerInterstitialFragment.newInstance(),
                    InterstitialType.Stickers
                )
            }

            daysSinceInstalled >= 3 && !prefs.isStickersWindow2Shown() -> {
                prefs.setStickersWindow2Shown(true)
                Interstitial.Fragment(
                    StickerInterstitialFragment.newInstance(),
                    InterstitialType.Stickers
                )
            }

            else -> null
        }
    }

    suspend fun streaksRewardInterstitial(
        evaluationType: InterstitialEvaluation,
        streaksToastsViewModel: StreaksToastsViewModel
    ): Interstitial? {
        // This proceeds only when the daily streaks were dismissed or the cached daily result
        // carries a reward. The cache is filled by streaksInterstitial, which runs earlier in the
        // same chain.
        val structureIsStable =
            prefs.isStreaksDismissed() || dailyStreaksResult?.body?.reward != null
        if (!structureIsStable) return null

        // Check if user is eligible to enter this evaluation
        if (!evaluationProvider.isEvaluated(InterstitialType.StreaksDaily, evaluationType))
            return null
        if (!evaluationProvider.isEvaluated(InterstitialType.StreaksReward, evaluationType))
            return null

        if (!FeatureFlags.Streaks.isEnabled() || !config.streaksEnabled.value) return null

        // Unlike the daily check, this always makes a fresh request instead of reading the cache.
        val streaksStatusResponse = streaksRepo.getStreaksStatus()
        val response = streaksStatusResponse.body
        if (streaksStatusResponse.isSuccessful() &&
            response != null &&
            streaksStatusResponse.code == SHOW_STREAKS_RESULT_CODE
        ) {
            // A reward of type 2 is shown directly, any other case is deferred
            val reward = response.reward
            // A reward with id 2 opens the streaks fragment with that reward. Any other reward, or
            // no reward at all, goes to the deferred reward launcher with the full response.
            return if (reward != null &&
                reward.rewardId == 2
            ) {
                Interstitial.Fragment(
                    StreaksInterstitialFragment.newInstance(response.reward),
                    InterstitialType.StreaksReward
                )
            } else {
                StreaksRewardDeferred(
                    streaksToastsViewModel,
                    response,
                    InterstitialType.StreaksReward
                )
            }
        }

        return null
    }

    fun usdIntroInterstitial(evaluationType: InterstitialEvaluation): Interstitial.InterstitialBase? {
        // Check if user is eligible to enter this evaluation
        if (!evaluationProvider.isEvaluated(InterstitialType.StreaksDaily, evaluationType))
            return null

        // Check if user is eligible to enter evaluation process
        if (!evaluationProvider.isEvaluated(InterstitialType.USDIntro, evaluationType))
            return null

        // AppBehavior (the app-wide enabled/disabled flag)
        val enabledStatus = AppBehaviorAccessor.appBehavior2.isUsdIntroEnabled()

        // The remote flight flag and the stored user eligibility must both hold.
        val flightEnabled = config.usdIntroEnabled.value && prefs.isUsdEligible()

        val neverShownBefore = !prefs.hasSeenUsdIntro()

        if (enabledStatus && flightEnabled && neverShownBefore) {
            // Returned as a deferred launcher; nothing is written to preferences here.
            return UsdIntroDeferred(InterstitialType.USDIntro)
        }

        return null
    }



    fun eliteIntroInterstitial(evaluationType: InterstitialEvaluation): Interstitial.Fragment? {
        // Check if streaks evaluation are in play within the evaluationProvider
        if (!evaluationProvider.isEvaluated(InterstitialType.StreaksDaily, evaluationType))
            return null

        // AppBehavior (the app-wide enabled/disabled flag)
        val enabledStatus = AppBehaviorAccessor.appBehavior2.showEliteInterstitial
        // Check if user is eligible to enter evaluation process
        return if (enabledStatus &&
            evaluationProvider.isEvaluated(InterstitialType.EliteIntro, evaluationType) &&
            !memberManager.hasSubscriptionLevel() &&
            config.isTierTwoEnabled.value
        ) {
            // The first qualifying call only records the start time and returns null. The earliest
            // showing is therefore at least one day after tracking began.
            if (!prefs.isEliteIntroTracked()) {
                // First evaluation only starts tracking
                prefs.setEliteIntroStart(Date().time)
                prefs.setEliteIntroTracked(true)
                null
            } else {
                // days 1 to 3, days 3 to 8, day 9 and later
                if (!prefs.isWindow1Shown() &&
                    daysSince(prefs.getEliteIntroStart()) >= 1 &&
                    daysSince(prefs.getEliteIntroStart()) <= 3
                ) {
                    // The window is marked before the fragment is built, so it counts as shown
                    // even if the launch never happens.
                    markDayShown(1)
                } else if (!prefs.isWindow2Shown() &&
                    daysSince(prefs.getEliteIntroStart()) >= 3 &&
                    daysSince(prefs.getEliteIntroStart()) <= 8
                ) {
                    markDayShown(2)
                } else if ((!prefs.isWindow3Shown() &&
                            daysSince(prefs.getEliteIntroStart()) >= 9)
                ) {
                    markDayShown(3)
                } else {
                    return null
                }

                Interstitial.Fragment(
                    EliteInterstitialFragment.newInstance(),
                    InterstitialType.EliteIntro
                )
            }
        } else {
            null
        }
    }

    /**
     * Holds only a successful daily status for the life of this manager. It is written by
     * streaksInterstitial and read by streaksRewardInterstitial.
     */
    private var dailyStreaksResult: ApiResponse<StreaksStatusResponse>? =
        null
}
