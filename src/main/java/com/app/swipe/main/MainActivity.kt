/*
 * Hosts the app's main navigation screen. It swaps the current screen fragment into one container
 * as navigation states arrive, lays out the top, left and center menus that fragment supplies, and
 * shows interstitials one after another. It also drives the streak and reward toasts from MVI
 * state, real-time notification toasts, the liked-you and profile tooltips, a badge notification
 * and a snackbar. onCreate binds the view models, starts the long-lived collectors and sets
 * launchInterstitialsPending only on a fresh launch. The first onResume then runs the OnLaunch
 * evaluation, and each dismissal chains a Successive one. Observers and jobs started in onResume
 * are cancelled again in onPause, so each resume cycle owns exactly one set.
 */
package com.app.swipe.main

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import analytics.AnalyticsEventBuilder
import analytics.AnalyticsEvent
import app.nav.anchor.AnchoredViews
import com.aa.swipe.R
import com.aa.swipe.ads.SwipeCountManager
import com.aa.swipe.analytics.trackers.appsFlyer.AppsFlyerViewModel
import com.aa.swipe.api.config.RemoteConfigViewModel
import com.aa.swipe.billing.client.BillingClient
import com.aa.swipe.core.BaseSwipeActivity
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.database.settings.manager.UserSettingsManager
import com.elvodex.databinding.MainActivityBinding
import com.aa.swipe.distance.interrupter.viewmodel.DistanceInterrupterViewModel
import com.aa.swipe.firebase.fcm.FcmRegistrationViewModel
import com.aa.swipe.interstitial.Interstitial
import com.aa.swipe.interstitial.InterstitialDismissListener
import com.aa.swipe.interstitial.InterstitialEvaluation
import com.aa.swipe.interstitial.InterstitialFragment
import com.aa.swipe.interstitial.InterstitialManager
import com.aa.swipe.interstitial.InterstitialType
import com.aa.swipe.interstitial.SurveyInterstitialFragment
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.nav.NavFlowState
import com.aa.swipe.nav.NavigationViewModel
import com.aa.swipe.nav.config.NavConfigSource
import com.aa.swipe.nav.option.BaseNavItem
import com.aa.swipe.nav.option.NavMenuOption
import com.aa.swipe.network.domains.counts.provider.CountsRepository
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.realtime.SourcedValue
import io.reactivex.disposables.Disposable
import com.aa.swipe.selfie.interstitial.viewmodel.SelfieInterstitialViewModel
import com.aa.swipe.selfie.status.viewmodel.SelfieVerificationStatusViewModel
import com.aa.swipe.streaks.toasts.model.StreaksToastsAction
import com.aa.swipe.streaks.toasts.model.StreaksToastsCommand
import com.aa.swipe.streaks.toasts.model.StreaksToastsState
import com.aa.swipe.streaks.toasts.view.StreaksToastsAdapter
import com.aa.swipe.streaks.toasts.viewmodel.StreaksToastsViewModel
import com.aa.swipe.swiper.model.SwiperAction
import com.aa.swipe.swiper.viewmodel.SwiperViewModel
import com.aa.swipe.swly.SwlyLikeCountFormatter
import com.aa.swipe.tiktok.tooltip.model.TikTokTooltipAction
import com.aa.swipe.tiktok.tooltip.viewmodel.TikTokTooltipViewModel
import com.aa.swipe.ui.GenericTooltip
import android.animation.AnimatorListenerAdapter
import com.aa.swipe.ui.compose.theme.SwipeThemeV2
import com.aa.swipe.user.MemberInfoViewModel
import com.elvodex.util.FeatureFlagHelper
import com.elvodex.util.Preferences
import app.contextmenu.ContextualMenuProvider
import app.contextmenu.ContextualMenuRegistrar
import dagger.hilt.android.AndroidEntryPoint
import distancetoast.InterstitialEvent
import features.FeatureFlags
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.logging2.AppLogger
import rewards.RewardType
import settings.SettingKey

/**
 * Implements AnchoredViews by returning itself and the top and bottom nav bars, and
 * ContextualMenuRegistrar so a fragment can push its menu views in through register at any time,
 * not only when navigation commits.
 */
@AndroidEntryPoint
class MainActivity : BaseSwipeActivity(),
    AnchoredViews<MainActivity>,
    GenericTooltip.TooltipProvider,
    InterstitialDismissListener,
    ContextualMenuRegistrar {

    /**
     * Shared between showSnackbarMessage, which posts messages, and renderSnackbar, which draws
     * them and reads whether one is visible.
     */
    private val snackbarHostState by lazy {
        SnackbarHostState()
    }

    override val TAG: String = "MainActivity"

    /**
     * The layout is inflated and set as content on first access, which is the lifecycleOwner
     * assignment in onCreate. Every later view lookup goes through this same binding instance.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<MainActivityBinding>(this, R.layout.main_activity)
    }

    @Inject
    lateinit var profileRepo: ProfileRepository

    /**
     * Its settings are read through .value at each check, so every decision uses the value current
     * at call time, not one captured at creation.
     */
    @Inject
    lateinit var appConfiguration: PreferenceFlows

    @Inject
    lateinit var prefs: Preferences

    @Inject
    lateinit var userSettingsManager: UserSettingsManager

    @Inject
    lateinit var billingClient: BillingClient

    @Inject
    lateinit var affinityCountsProvider: CountsRepository

    /**
     * Chooses the next interstitial and records each launch; runShowInterstitial uses both calls
     * in that order.
     */
    @Inject
    lateinit var determineInterstitialHelper: InterstitialManager

    @Inject
    lateinit var featureFlagHelper: FeatureFlagHelper

    @Inject
    lateinit var swipeCountManager: SwipeCountManager

    @Inject
    lateinit var navConfigProvider: NavConfigSource

    /**
     * Scoped to this activity through viewModels(), so these instances outlive a configuration
     * change and are the same ones handed to the data binding in onCreate.
     */
    private val distanceInterrupterViewModel: DistanceInterrupterViewModel by viewModels()
    private val fcmViewModel: FcmRegistrationViewModel by viewModels()
    private val navViewModel: NavigationViewModel by viewModels()

    private val remoteConfigViewModel: RemoteConfigViewModel by viewModels()
    private val d7RetainedViewModel: AppsFlyerViewModel by viewModels()
    private val tiktokTooltipViewModel: TikTokTooltipViewModel by viewModels()
    private val streaksToastsViewModel: StreaksToastsViewModel by viewModels()
    private val swiperViewModel: SwiperViewModel by viewModels()
    private val selfieVerificationInterstitialViewModel: SelfieInterstitialViewModel by viewModels()
    private val selfieVerificationStatusViewModel: SelfieVerificationStatusViewModel by viewModels()

    private var selfieVerificationInterstitialDialog: AlertDialog? = null
    private var selfieVerificationFailedDialog: AlertDialog? = null
    private var swlyCountDisposable: Disposable? = null
    /**
     * Recreated on every resume after cancelling the previous one, and cancelled again in onPause,
     * so at most one balances collector runs.
     */
    private var balancesJob: Job? = null
    /**
     * Started lazily by positionTikTokTooltip. The isActive check there stops a second collector,
     * and onPause cancels and clears it so the next resume can start a fresh one.
     */
    private var tiktokCommandJob: Job? = null
    /**
     * This and the status job are started by observeSelfieCommands on every resume and cleared by
     * cancelSelfieJobs on pause.
     */
    private var selfieVerificationInterstitialCommandJob: Job? = null
    private var selfieVerificationStatusCommandJob: Job? = null
    /**
     * Snapshot of the received-pending count, taken when the liked-you tooltip is tapped. It stays
     * 0 until the first tap and is formatted into every trackSwlyEvent call.
     */
    private var swlyLikeCount = 0
    /**
     * Holds the subscription that pops the back stack when a fragment interstitial reports
     * dismissal; each new fragment interstitial replaces it.
     */
    private var interstitialDisposable: Disposable? = null
    /**
     * While this job is active, showInterstitial ignores further requests, so only one evaluation
     * runs at a time.
     */
    private var interstitialJob: Job? = null
    /**
     * Assigned in onCreate. Before that it is null, and the safe-call launch in
     * runShowInterstitial does nothing.
     */
    private var interstitialResult: ActivityResultLauncher<Intent>? = null

    /** The on-launch interstitials are evaluated once, at the first resume of a fresh launch. */
    private var launchInterstitialsPending = false
    /**
     * Cached self user, passed into interstitial evaluation. It stays null when the gender was
     * already known at create time or when the profile fetch failed.
     */
    private var user: User? = null
    private val streaksToastAdapter by lazy { StreaksToastsAdapter() }

    /**
     * True for DOUBLE_BACK_DELAY milliseconds after a back press that would otherwise exit; a
     * second press in that window leaves the screen.
     */
    private var doubleBackPressedOnce = false
    private var doubleBackToast: Toast? = null

    /**
     * elapsedRealtime of the last remote config refresh. Starting at 0, the first resume refreshes
     * once the device has been up longer than FETCH_TIME_LIMIT.
     */
    private var lastUpdatedTime: Long = 0

    private var shouldCheckHappyHour = true

    /**
     * START_TOAST shows the toast and counts it. DISMISS_TOAST hides and counts only when the
     * toast is actually visible, so a dismissal for a toast that was never shown changes nothing.
     */
    private val distanceToastInterrupterObserver = Observer<InterstitialEvent> {
        when(it) {
            InterstitialEvent.START_TOAST -> {
                showDistanceLikeStreakToastInterrupter()
            }
            InterstitialEvent.DISMISS_TOAST -> {
                if (binding.distanceToastLayout.visibility == View.VISIBLE) {
                    binding.distanceToastLayout.hide()
                    distanceInterrupterViewModel.incrementInterrupterCount()
                }
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Counts the interrupter before making the toast layout visible.
     */
    private fun showDistanceLikeStreakToastInterrupter() {
        distanceInterrupterViewModel.incrementInterrupterCount()
        binding.distanceToastLayout.show()
    }

    /**
     * Returns early when an evaluation is still running, or when the activity is below STARTED or
     * finishing. The permission state is read here, before the coroutine starts, so the evaluation
     * uses the value from the moment of the request.
     */
    fun showInterstitial(
        viewDismissed: InterstitialType?,
        evaluationType: InterstitialEvaluation
    ) {
        if (interstitialJob?.isActive == true) return
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) ||
            isFinishing
        ) return
        val hasPermission = notifyClient.hasPermission(this)
        interstitialJob = lifecycleScope.launch {
            runShowInterstitial(
                viewDismissed = viewDismissed,
                evaluationType = evaluationType,
                hasPermission = hasPermission
            )
        }
    }

    /**
     * Picks at most one interstitial and shows it according to its kind: fragment, activity for
     * result, or deferred. When nothing is shown, SwiperAction.OnLaunchInterstitialsFinished goes
     * to the swiper. When something is shown, the launch is recorded and InterstitialShown is
     * dispatched.
     */
    private suspend fun runShowInterstitial(
        viewDismissed: InterstitialType?,
        evaluationType: InterstitialEvaluation,
        hasPermission: Boolean
    ) {
        // The rating prompt bundle is consumed once: it is read here, then cleared on the intent
        // so a later Successive evaluation does not offer it again.
        val ratingPrompt =
            intent.getBundleExtra("com.aa.swipe.ratecard.domain.BUNDLE_NAME")
        if (ratingPrompt != null) {
            // The cast picks the Bundle overload of putExtra. Storing null under the key makes the
            // next getBundleExtra return null.
            intent.putExtra("com.aa.swipe.ratecard.domain.BUNDLE_NAME", null as Bundle?)
        }
        val determine = determineInterstitialHelper
        // The lambdas let the manager test nav selection and whether the activity is still alive
        // at its own timing, instead of using values captured now.
        val interstitial = determine.determineInterstitial(
            evaluationType,
            supportFragmentManager,
            ratingPrompt,
            streaksToastsViewModel,
            selfieVerificationInterstitialViewModel,
            { navOption: NavMenuOption -> navViewModel.isAnyOptionSelected(navOption) },
            { !isFinishing },
            viewDismissed,
            getCurrentUser(),
            hasPermission
        )
        // isFinishing is checked again because the evaluation may suspend while the activity
        // starts finishing.
        if (interstitial == null || isFinishing) {
            swiperViewModel.dispatchAction(SwiperAction.OnLaunchInterstitialsFinished)
            return
        }
        when (interstitial) {
            is Interstitial.Fragment -> {
                // Committing a transaction after state is saved throws, so this branch gives up
                // and reports the launch sequence finished. It returns before
                // recordInterstitialLaunch, so this interstitial is not recorded.
                if (supportFragmentManager.isStateSaved) {
                    swiperViewModel.dispatchAction(SwiperAction.OnLaunchInterstitialsFinished)
                    return
                }
                showFragmentInterstitial(interstitial)
            }

            is Interstitial.InterstitialBase -> {
                // The result callback registered in onCreate receives the outcome and continues
                // the chain through onInterstitialDismissed.
                interstitialResult?.launch(interstitial.createIntent(this))
            }

            is Interstitial.Deferred -> {
                handlePermissionInterstitial(interstitial)
            }

        }

        // Runs for all three kinds, including a Deferred interstitial that only dispatched
        // RequestPushPermission.
        determine.recordInterstitialLaunch(interstitial)
        swiperViewModel.dispatchAction(SwiperAction.InterstitialShown(interstitial.interstitialType))

        // Pop the interstitial off the back stack once it is dismissed
        if (interstitial is Interstitial.Fragment) {
            (interstitial.fragment as? InterstitialFragment)?.let {
                // Non-dialog fragments are added with addToBackStack in showFragmentInterstitial,
                // so popping the back stack removes the interstitial once it reports dismissal.
                setInterstitialDisposable(it.dismissEvent().subscribe {
                    supportFragmentManager.popBackStack()
                })
            }
        }
    }

    /**
     * Both paths use the tag "InterstitialHelperFragment", which isInterstitialShowing looks for.
     * An IllegalStateException from show or commit is logged and swallowed, so a failed
     * transaction does not crash the activity.
     */
    private fun showFragmentInterstitial(interstitial: Interstitial.Fragment) {
        try {
            val fragment = interstitial.fragment
            val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
            when (fragment) {
                is DialogFragment -> {
                    fragment.show(ft, "InterstitialHelperFragment")
                }
                else -> {
                    // The arguments are enter, exit, popEnter and popExit. The interstitial slides
                    // in from the right and slides back out on pop; the zeros leave the fragment
                    // underneath unanimated.
                    ft.setCustomAnimations(
                        R.anim.slide_in_right_tween,
                        0,
                        0,
                        R.anim.slide_out_right_tween
                    )
                    ft.add(R.id.container, fragment, "InterstitialHelperFragment")
                    ft.addToBackStack("InterstitialHelperFragment")
                    ft.commit()
                }
            }
        } catch (e: IllegalStateException) {
            AppLogger.logError("MainActivity", e, e.message ?: "")
        }
    }

    /**
     * With the opt-in primer flag on, the notification interstitial turns into a push-permission
     * request handled by the swiper view model. Every other deferred interstitial shows itself.
     */
    private fun handlePermissionInterstitial(interstitial: Interstitial.Deferred) {
        val notification = featureFlagHelper.isOptInPrimer
        if (interstitial.interstitialType == InterstitialType.Notification && notification) {
            swiperViewModel.dispatchAction(SwiperAction.RequestPushPermission)
        } else {
            interstitial.show(this)
        }
    }

    /**
     * Reports the dismissed type when known, then evaluates a Successive interstitial.
     * Interstitials therefore appear one after another until the manager returns null.
     */
    override fun onInterstitialDismissed(viewDismissed: InterstitialType?) {
        viewDismissed?.let { swiperViewModel.dispatchAction(SwiperAction.InterstitialDismissed(it)) }
        showInterstitial(viewDismissed, InterstitialEvaluation.Successive)
    }

    /**
     * Set by onActivityReenter: the returned data for RESULT_OK, otherwise null.
     */
    private var returnData: Intent? = null

    /*
    * LIFECYCLE FUNCTIONS
    */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the binding observe LiveData in the bound view models. As the first binding access,
        // it also inflates the layout.
        binding.lifecycleOwner = this

        binding.navViewModel = this.navViewModel
        binding.tiktokViewModel = this.tiktokTooltipViewModel
        binding.selfieStatusViewModel = this.selfieVerificationStatusViewModel
        binding.streaksToastsViewModel = this.streaksToastsViewModel

        // Each counts emission refreshes the badge notification and the liked-you badge, and
        // retries the liked-you tooltip, which has its own once-a-day gate.
        lifecycleScope.launch {
            navViewModel.counts.collect { counts ->
                updateNotificationBadge(counts.hasNewMatches)
                updateSwlyBadge()
                showWhoLikedYouTooltipIfEligible()
            }
        }

        setupWhoLikedYouTooltip()

        requireViewById<ComposeView>(2131361905).setContent {
            renderSnackbar()
        }

        // Fetches the self user only while no gender is stored. On failure or an empty body
        // nothing is cached and user stays null.
        if (!MainSessionHolder.isGenderSet()) {
            lifecycleScope.launch {
                val result = profileRepo.getSelfUser()
                val user = result.body
                if(result.isSuccess && user != null) {
                    setUser(user)
                    MainSessionHolder.setGender(user.gender)
                }
            }
        }

        // A nested Intent stored as an extra is started at once and then removed, so the
        // processAdditionalIntents call in the following onResume does not start it a second time.
        forwardNavState(intent?.getParcelableExtra(EXTRA_FORWARDING_INTENT))
        intent?.removeExtra(EXTRA_FORWARDING_INTENT)

        // Each nav config emission records first-launch times and the promo start, then
        // repositions both tooltips against the rebuilt nav bars.
        lifecycleScope.launch {
            navConfigProvider.config.collect {
                recordFirstLaunchTimes()
                showPromoIfEligible()
                positionWhoLikedYouTooltip()
                positionTikTokTooltip()
            }
        }

        val navState = navViewModel.navFlow
        // Null states are skipped; each non-null state replaces the visible fragment through
        // navigateToState.
        lifecycleScope.launch {
            navState.collect { it?.let(::navigateToState) }
        }
        navConfigProvider.startRefresh(lifecycleScope)

        navViewModel.restoreNavState()

        lifecycleScope.launch {
            // collect() with no action keeps the flow subscribed for as long as lifecycleScope
            // lives; the values are thrown away.
            remoteConfigViewModel.featureSubscriptionFlow.collect()
        }
        if (AppBehaviorAccessor.appBehavior.isDefaultSwiperAppLaunchEnabled) {
            userSettingsManager.setSetting(SettingKey.LastKnowUserSelectedSwiperToggle, 0)
        }
        // registerForActivityResult has to run before the activity is started, which is why it
        // sits in onCreate. A missing or differently typed extra yields null, and
        // onInterstitialDismissed still continues the chain.
        interstitialResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                val intent = it.data
                onInterstitialDismissed(intent?.getSerializableExtra(INTERSTITIAL_TYPE) as? InterstitialType)
            }

        // Permission is requested at launch unless the primer flag is on and the launch-request
        // setting is off.
        if (!FeatureFlags.PushOptInPrimerEnabled.isEnabled() ||
            appConfiguration.requestPushPermissionOnLaunch.value
        ) {
            notifyClient.requestPermission(this).launch()
        }
        swiperViewModel.dispatchAction(SwiperAction.EnableCrossSell)
        offensivePhrasesManager.load()
        // Only a fresh launch sets this, so recreation from saved state does not replay the
        // on-launch interstitials.
        launchInterstitialsPending = savedInstanceState == null
    }

    /**
     * Called on every resume. Both collectors forward into handleCommand, and cancelSelfieJobs on
     * pause keeps collectors from piling up across resume cycles.
     */
    fun observeSelfieCommands() {
        selfieVerificationInterstitialCommandJob = lifecycleScope.launch {
            selfieVerificationInterstitialViewModel.command.collect { handleCommand(it) }
        }

        selfieVerificationStatusCommandJob = lifecycleScope.launch {
            selfieVerificationStatusViewModel.command.collect { handleCommand(it) }
        }
    }

    /**
     * Refreshes member info and tracks the MAIN_ACTIVITY_START event on every start, including a
     * return from the background.
     */
    override fun onStart() {
        super.onStart()
        memberManager.refreshMemberInfo()
        eventTrackingManager.track(
            AnalyticsEventBuilder()
                .setName("MAIN_ACTIVITY_START")
                .build()
        )
    }

    /**
     * Work started here is undone in onPause, including the interrupter observer, balances job,
     * profile-tooltip job and selfie jobs. The on-launch interstitial evaluation runs at most once
     * per fresh launch.
     */
    override fun onResume() {
        super.onResume()
        notifyClient.logPermissionState()

        postStreakLoginToast()
        observeSelfieCommands()
        fcmViewModel.registerToken()
        d7RetainedViewModel.checkD7Retention()
        maybeRefreshBilling()
        shouldCheckHappyHour = true
        // Registered with this activity as owner and removed in onPause, so one observer is
        // attached per resume.
        distanceInterrupterViewModel.distanceInterrupterDialogCommand.observe(this, distanceToastInterrupterObserver)

        memberManager.refreshMemberInfo()
        // A new MemberInfoViewModel is bound on each resume; updateSwlyBadge later reads
        // pendingLikes from it.
        binding.viewModel = MemberInfoViewModel(memberManager.balancesFlow, memberManager)
        if (launchInterstitialsPending) {
            // The flag is cleared before showInterstitial runs, so a later resume cannot start a
            // second OnLaunch evaluation.
            launchInterstitialsPending = false
            showInterstitial(null, InterstitialEvaluation.OnLaunch)
        }
        balancesJob?.cancel()
        // Every balances emission invalidates all bindings, so the views bound to the member info
        // view model read the new values.
        balancesJob = lifecycleScope.launch {
            memberManager.balancesFlow
                .collect { binding.invalidateAll() }
        }

        // Example: with lastUpdatedTime at 3,000,000 and uptime now 5,000,000, 2,000,000 ms have
        // passed, which is above 1,800,000, so config is refreshed and the clock reset.
        val elapsedSinceUpdate = SystemClock.elapsedRealtime() - lastUpdatedTime
        if (elapsedSinceUpdate > FETCH_TIME_LIMIT) {
            lastUpdatedTime = SystemClock.elapsedRealtime()
            remoteConfigViewModel.refreshRemoteConfig()
        }

        // Reads the current intent, which onNewIntent may have replaced while the activity was in
        // the background.
        processAdditionalIntents(intent)
        positionTikTokTooltip()
        checkForSelfieVerification()
    }

    /**
     * Reverses the per-resume setup from onResume. It also hides the streak toasts and dismisses
     * both selfie dialogs.
     */
    override fun onPause() {
        super.onPause()
        distanceInterrupterViewModel.distanceInterrupterDialogCommand.removeObserver(distanceToastInterrupterObserver)
        balancesJob?.cancel()
        balancesJob = null
        swlyCountDisposable?.let { if (!it.isDisposed) it.dispose() }

        tiktokCommandJob?.cancel()
        tiktokCommandJob = null

        swiperViewModel.dispatchAction(SwiperAction.ViewPaused)

        hideStreaksToasts()
        dismissSelfieVerificationInterstitial()
        dismissSelfieVerificationFailed()
        cancelSelfieJobs()
    }

    /**
     * Cancels a pending back-press toast so it does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()

        doubleBackToast?.cancel()
        doubleBackToast = null
    }

    /**
     * -1 is passed both when the intent is null and when the extra is absent. A matched nav item
     * is navigated to once, and its extra is removed so later resumes do not navigate again. The
     * forwarding intent is handled the same way as in onCreate.
     */
    internal fun processAdditionalIntents(intent: Intent?) {
        val initialState = AppBehaviorAccessor.navResolver2
            .findNavItem(intent?.getIntExtra(EXTRA_INITIAL_STATE, -1) ?: -1)
        initialState?.let {
            intent?.removeExtra(EXTRA_INITIAL_STATE)
            navViewModel.navigateTo(it.id, this, true)
        }
        forwardNavState(intent?.getParcelableExtra(EXTRA_FORWARDING_INTENT))
        intent?.removeExtra(EXTRA_FORWARDING_INTENT)
    }

    private fun forwardNavState(intent: Intent?) {
        if (intent == null) return
        startActivity(intent)
    }

    /**
     * Replacing the stored intent lets the next onResume read the new extras in
     * processAdditionalIntents and runShowInterstitial.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * Only the streaks toasts view model is listed here.
     */
    override fun onRegisterViewModels(): List<MviViewModel<*>> = listOf(this.streaksToastsViewModel)

    /**
     * Shown states set visibility from the state, play the enter animation and may buzz. Hidden
     * states play the exit animation and set GONE only when it ends. clearAnimation runs first so
     * the finished animation does not keep drawing the view.
     */
    override fun handleState(state: MviState) {
        when (state) {
            is StreaksToastsState.StreaksToastShown,
            StreaksToastsState.StreakToastHidden -> {
                val view = binding.streaksToast.root
                if (state is StreaksToastsState.StreaksToastShown) {
                    view.visibility = state.streaksToastVisibility
                    view.startAnimation(AnimationUtils.loadAnimation(view.context, 2130772045))
                    // performHaptic is nullable; null counts as false.
                    if (state.performHaptic == true) {
                        view.performHapticFeedback(HAPTIC_FEEDBACK_CONSTANT)
                    }
                } else if (state is StreaksToastsState.StreakToastHidden) {
                    val animation = AnimationUtils.loadAnimation(view.context, 2130772060)
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                            // no op
                        }

                        // Runs after the exit animation, so the view stays visible while it plays.
                        override fun onAnimationEnd(animation: Animation?) {
                            view.clearAnimation()
                            view.visibility = View.GONE
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                            // no op
                        }
                    })
                    view.startAnimation(animation)
                }
            }

            is StreaksToastsState.StreaksRewardsToastShown,
            StreaksToastsState.StreaksRewardsToastHidden -> {
                val view = binding.streaksRewardsToast.root
                if (state is StreaksToastsState.StreaksRewardsToastShown) {
                    view.visibility = state.rewardsToastVisibility
                    view.startAnimation(AnimationUtils.loadAnimation(view.context, 2130772045))
                    if (state.performHaptic == true) {
                        view.performHapticFeedback(HAPTIC_FEEDBACK_CONSTANT)
                    }
                } else if (state is StreaksToastsState.StreaksRewardsToastHidden) {
                    val animation = AnimationUtils.loadAnimation(view.context, 2130772060)
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                            // no op
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            view.clearAnimation()
                            view.visibility = View.GONE
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                            // no op
                        }
                    })
                    view.startAnimation(animation)
                }
            }

            else -> {
                // no op
            }
        }
    }

    /**
     * The streak setup shows its rows in a seven-column vertical grid and reuses the one lazily
     * created adapter, replacing its items and streak each time. The reward setup fills the text
     * and chooses a Lottie animation by reward type.
     */
    override fun handleCommand(command: MviCommand) {
        when(command) {
            is StreaksToastsCommand.NavigateToProfile ->
                navViewModel.navigateTo(BaseNavItem.ProfileNavItem.id, this, false, null)
            is StreaksToastsCommand.NavigateToSpotlights ->
                navViewModel.navigateTo(BaseNavItem.SpotlightNavItem.id, this, false, null)
            is StreaksToastsCommand.SetupStreaksToastAdapter -> {
                with(binding.streaksToast) {
                    streaksToastText.text = command.streak.title
                    streaksToastRecycler.layoutManager =
                        GridLayoutManager(streaksToastRecycler.context, 7, GridLayoutManager.VERTICAL, false)
                    val adapter = streaksToastAdapter
                    adapter.setItems(command.items)
                    adapter.setStreak(command.streak)
                    streaksToastRecycler.adapter = adapter
                }
            }
            is StreaksToastsCommand.SetupRewardToast -> {
                with(binding.streaksRewardsToast) {
                    rewardsToastText.text = command.reward.title
                    rewardsToastSubtext.text = command.reward.subtitle
                    // Old listeners are cleared first, so repeated reward toasts do not stack
                    // listeners and buzz more than once per animation end.
                    rewardsToastConsumable.removeAllAnimatorListeners()
                    rewardsToastConsumable.addAnimatorListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: android.animation.Animator) {
                            binding.streaksRewardsToast.root.performHapticFeedback(HAPTIC_FEEDBACK_CONSTANT)
                        }
                    })
                    // Reward types not matched here keep whatever animation the view already had.
                    when (command.reward.rewardType) {
                        RewardType.LikePlus -> rewardsToastConsumable.setAnimation(R.raw.streaks_swly)
                        RewardType.TopSpot -> rewardsToastConsumable.setAnimation(R.raw.streaks_boost)
                        RewardType.Note -> rewardsToastConsumable.setAnimation(R.raw.streaks_note)
                        else -> { /* no op */}
                    }
                }
            }
        }
    }

    /**
     * Nothing is shown while an interstitial fragment is on screen. Marked toasts have no tap
     * action. Keyed and Tagged toasts open the search tab only when the event did not cause a
     * mutual match. Detailed refreshes member info instead of counts.
     */
    override fun handleRealTimeNotification(event: SourcedValue) {
        super.handleRealTimeNotification(event)
        if (isInterstitialShowing()) return
        when (event) {
            is SourcedValue.Marked -> {
                binding.rtnToastLayout.launchNotification(lifecycleScope, event)
                navViewModel.refreshCounts()
            }

            is SourcedValue.Keyed -> {
                val onClick: (() -> Unit)? = if (!event.value.causedMutual) {
                    { navViewModel.navigateToSearchTab() }
                } else {
                    null
                }
                binding.rtnToastLayout.launchNotification(lifecycleScope, event, onClick)
                navViewModel.refreshCounts()
            }

            is SourcedValue.Tagged -> {
                val onClick: (() -> Unit)? = if (!event.value.causedMutual) {
                    { navViewModel.navigateToSearchTab() }
                } else {
                    null
                }
                binding.rtnToastLayout.launchNotification(lifecycleScope, event, onClick)
                navViewModel.refreshCounts()
            }

            is SourcedValue.Detailed -> {
                memberManager.refreshMemberInfo()
                binding.rtnToastLayout.launchNotification(lifecycleScope, event, { navViewModel.navigateToSearchTab() })
            }

            else -> {
                // no op
            }
        }
    }

    /**
     * These three properties satisfy AnchoredViews: the top bar holds contextual menu views, and
     * the bottom bar holds nav items used to place the liked-you tooltip.
     */
    override val owner: MainActivity get() = this

    override val topLayout: LinearLayout
        get() = binding.topEndNavBar

    override val bottomLayout: LinearLayout
        get() = binding.bottomNavBar

    /**
     * Screens without a nav item fall back to default back handling. Otherwise back pops the
     * fragment stack, then tries nav history, and only then asks for a second press. Example: a
     * press at 0 ms shows the toast, a press at 1500 ms exits, and a press at 2500 ms shows the
     * toast again.
     */
    override fun onBackPressed() {
        if (!navViewModel.hasNavItemForFragment(supportFragmentManager)) {
            super.onBackPressed()
            return
        }

        if (supportFragmentManager.popBackStackImmediate() || navViewModel.navigateBack(this)) return
        if (doubleBackPressedOnce) {
            super.onBackPressed()
            return
        }

        doubleBackPressedOnce = true
        doubleBackToast = Toast.makeText(
            this,
            R.string.common_alert_press_back_again_to_exit,
            Toast.LENGTH_SHORT
        )
        doubleBackToast?.show()

        // Resets the flag after DOUBLE_BACK_DELAY. The coroutine is cancelled with lifecycleScope
        // if the activity is destroyed first.
        lifecycleScope.launch {
            delay(DOUBLE_BACK_DELAY)
            doubleBackPressedOnce = false
        }
    }

    /**
     * Keeps returned data only for RESULT_OK with a non-null intent. Nav state is restored only
     * while the swiper option is selected.
     */
    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        AppLogger.logDebug("SwipeApplication", "onActivityReenter")
        returnData = if (resultCode == RESULT_OK && data != null) {
            if (navViewModel.isAnyOptionSelected(BaseNavItem.SwiperNavItem)) {
                navViewModel.restoreNavState()
            }
            data
        } else {
            null
        }
    }

    /**
     * Records the intro offer start once. introOfferStarted stops later calls, which happen on
     * every config emission, from moving the start time.
     */
    fun showPromoIfEligible() {
        if (!memberManager.isSubscribed() &&
            appConfiguration.introOfferEnabled.value &&
            !prefs.introOfferStarted
        ) {
            prefs.introOfferStartTime = Date().time
            prefs.introOfferStarted = true
        }
    }

    /**
     * Each timestamp is written only while it is still 0, so the first call wins and repeat calls
     * on later config emissions change nothing.
     */
    fun recordFirstLaunchTimes() {
        if (prefs.firstLaunchTime == 0L) {
            prefs.firstLaunchTime = Date().time
        }
        if (prefs.firstSessionTime == 0L) {
            prefs.firstSessionTime = Date().time
        }
        if (prefs.installTime == 0L) {
            prefs.installTime = Date().time
        }
        if (appConfiguration.recordFeatureStartTime.value && prefs.featureStartTime == 0L) {
            prefs.featureStartTime = Date().time
        }
        if (appConfiguration.reactionsEnabled.value
            && FeatureFlags.Reactions.isEnabled()
            && prefs.reactionsStartTime == 0L){
            prefs.reactionsStartTime = Date().time
        }
    }

    /**
     * Purchases are restored only while neither the rate card view nor the fragment tagged
     * "GemRateCardFragment" is present.
     */
    fun maybeRefreshBilling() {
        val rateCardFragment = findViewById<View>(2131363518) != null
        val marketingRateCard =
            supportFragmentManager.findFragmentByTag("GemRateCardFragment") != null

        if (!rateCardFragment && !marketingRateCard) {
            billingClient.restorePurchases()
        }
    }

    fun checkForSelfieVerification() {
        if (!navViewModel.isAnyOptionSelected(BaseNavItem.ProfileNavItem, BaseNavItem.ProfileNavItem)) {
            // pollOnly = false asks for a full status check rather than a poll.
            selfieVerificationStatusViewModel.checkSelfieStatus(pollOnly = false)
        }
    }

    override fun getTooltip(): GenericTooltip = binding.tooltip

    fun postStreakLoginToast() {
        streaksToastsViewModel.dispatchAction(StreaksToastsAction.PostStreakLogin)
    }

    fun hideStreaksToasts() {
        streaksToastsViewModel.dispatchAction(StreaksToastsAction.HideStreaksToasts)
    }

    /**
     * Returns the launched Job. showSnackbar suspends until the message is dismissed, and the host
     * shows one message at a time, so overlapping calls queue.
     */
    fun showSnackbarMessage(message: String) = lifecycleScope.launch {
        snackbarHostState.showSnackbar(message)
    }

    private fun showBadgeNotification() {
        // Wraps the current intent. FLAG_UPDATE_CURRENT replaces the extras of a matching existing
        // PendingIntent, and FLAG_IMMUTABLE stops other apps from filling it in.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val builder = NotificationCompat.Builder(this, "badgeNotificationChannel")
            .setSmallIcon(R.drawable.ic_notification_swiper)
            .setColor(ContextCompat.getColor(this, R.color.brand_primary))
            .setContentTitle(getString(R.string.common_badge_message))
            .setContentIntent(pendingIntent)

        val notification: Notification = builder.build()
        // cancelBadgeNotification uses the same id, so posting replaces and cancelling removes
        // this single notification.
        notifyClient.notify(8923847, notification)
    }

    /**
     * Shows at most once per calendar day, only while the liked-you tab is not selected and
     * pending likes reach the configured minimum. Example: last shown yesterday at 23:00 and now
     * 00:30 gives daysSince 1, so it shows. The slide-up animation tracks the presented event at
     * its start and hides the tooltip at its end.
     */
    fun showWhoLikedYouTooltipIfEligible() {
        if (appConfiguration.whoLikedYouTooltipEnabled.value
            && !navViewModel.isAnyOptionSelected(BaseNavItem.SeeWhoLikedYouNavItem)
            && (prefs.whoLikedYouTooltipLastShown == 0L || daysSince(prefs.whoLikedYouTooltipLastShown) >= 1)
            && affinityCountsProvider.counts.value.receivedPending >= appConfiguration.whoLikedYouTooltipMinLikes.value
        ) {
            prefs.whoLikedYouTooltipLastShown = Date().time
            whoLikedYouToolTipContainer.visibility = View.VISIBLE
            val anim = AnimationUtils.loadAnimation(this, R.anim.slide_up)
            anim.setAnimationListener(object: Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                    // no op
                }

                override fun onAnimationEnd(animation: Animation?) {
                    whoLikedYouToolTipContainer.apply {
                        clearAnimation()
                        visibility = View.GONE
                    }
                }

                override fun onAnimationStart(animation: Animation?) {
                    trackSwlyEvent(AnalyticsEvent.SEE_WHO_LIKED_YOU_TOOLTIP_PRESENTED)
                }
            })
            whoLikedYouToolTipContainer.startAnimation(anim)
        }
    }

    /**
     * Places the tooltip at the nav item's horizontal center minus the tooltip width dimension.
     * Example: x 300, width 120 and dimension 100 give 300 + 60 - 100 = 260; width / 2 is integer
     * division, so width 121 also adds 60.
     */
    fun positionWhoLikedYouTooltip() {
        val navItem = bottomLayout.children.find {
            it.id == BaseNavItem.SeeWhoLikedYouNavItem.id
        }

        navItem?.run {
            // Before a layout pass the item's x and width are not final, so a one-shot listener
            // waits for the next layout, removes itself and applies the same formula.
            if (!isLaidOut || isLayoutRequested) {
                addOnLayoutChangeListener(object: View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        val tooltipX = v.x + v.width / 2 -
                            this@MainActivity.resources.getDimensionPixelSize(R.dimen.profile_edit_tooltip_width)
                        binding.whoLikedYouToolTipContainer.translationX = tooltipX
                    }
                })
                return
            }
            val tooltipX = x + width / 2 -
                this@MainActivity.resources.getDimensionPixelSize(R.dimen.profile_edit_tooltip_width)
            binding.whoLikedYouToolTipContainer.translationX = tooltipX
        }
    }

    /**
     * Each event carries the formatted tapped-count snapshot and this activity's TAG as
     * sourceOrigin.
     */
    fun trackSwlyEvent(eventType: AnalyticsEvent) {
        val swlyCount = SwlyLikeCountFormatter.format(swlyLikeCount)
        val properties = HashMap<String, String>()
        properties["SWLYNavigationCount"] = swlyCount
        properties["sourceOrigin"] = TAG
        eventTrackingManager.track(
            AnalyticsEventBuilder()
                .setName(eventType.name)
                .setProperties(properties)
                .build()
        )
    }

    /**
     * Replaces the current fragment, then adds the menus in runOnCommit once the fragment is in
     * place. commit() only schedules the transaction, so the tooltip dismissals and header refresh
     * that follow run before the runOnCommit block.
     */
    private fun navigateToState(state: NavFlowState) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // The left menu is cleared at once; the new fragment refills it in runOnCommit if it
        // provides a menu.
        binding.topContextualLeftMenu.removeAllViews()
        transaction.setCustomAnimations(
            state.direction.enterAnim,
            state.direction.exitAnim
        )
        val fragment = state.item.getFragment()
        // extraData replaces any arguments the fragment already had; with null extraData they are
        // left as they are.
        state.extraData?.let { fragment.arguments = it }

        transaction.replace(binding.container.id, fragment, CURRENT_VIEW_TAG)
        transaction.runOnCommit {
            // Add the nav menu options
            navViewModel.renderConfig(this, navConfigProvider.config.value)

            // Layout the view specific contextual menu
            val menuProvider = fragment as? ContextualMenuProvider
            menuProvider?.let {
                layoutLeftContextualMenu(it)
                layoutContextualMenu(it)
            }

            // Add or swap the center menu
            val centerMenuView: View = menuProvider?.anchor?.resolveView(this)
                ?: View.inflate(this, 2131558729, null)

            val centerNavMenuContainer = binding.navContextualCenterMenu
            // Only swap the center menu when it is empty or shows another view
            if (centerNavMenuContainer.childCount == 0
                || centerNavMenuContainer.getChildAt(0).id != centerMenuView.id
            ) {
                centerNavMenuContainer.removeAllViews()
                centerNavMenuContainer.addView(centerMenuView)
            }
            centerNavMenuContainer.requestLayout()
        }
        transaction.commit()
        dismissWhoLikedYouTooltip()
        dismissTikTokTooltip()
        refreshHeaderState()
    }

    /**
     * Lets a fragment update its menus outside navigation, using the same two layout passes as
     * navigateToState.
     */
    override fun register(contextualMenuProvider: ContextualMenuProvider) {
        layoutLeftContextualMenu(contextualMenuProvider)
        layoutContextualMenu(contextualMenuProvider)
    }

    /**
     * First removes top-bar children whose ids match the provider's views, then inserts each
     * parentless view at its list position. One view wraps its content; with several, each gets
     * weight 1 and width 0, so three views share the bar in thirds. A view still attached to
     * another parent is skipped.
     */
    fun layoutContextualMenu(contextualMenuProvider: ContextualMenuProvider) {
        val details = contextualMenuProvider.allViews
        val allAnchoredViews = topLayout.children.associateBy { it.id }
        for (view in details) {
            val existing = allAnchoredViews[view.id]
            existing?.let { topLayout.removeView(it) }
        }

        for ((index, view) in details.withIndex()) {
            if (view.parent == null) {
                val (weight, width) = if (details.size == 1) {
                    Pair(0f, ViewGroup.LayoutParams.WRAP_CONTENT)
                } else {
                    Pair(1f, 0)
                }
                val navMenuOptionParams = LinearLayout.LayoutParams(
                    width,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                ).apply {
                    this.weight = weight
                }
                topLayout.addView(
                    view,
                    index,
                    navMenuOptionParams
                )
            }
        }
    }

    /**
     * Keeps left-menu children that are in the new set and removes the rest, walking from the end
     * so indexes stay valid while removing. It then inserts each new parentless view at its list
     * position with wrap-content width.
     */
    fun layoutLeftContextualMenu(contextualMenuProvider: ContextualMenuProvider) {
        val oldTopNav: ViewGroup = binding.topContextualLeftMenu
        val newTopNav = contextualMenuProvider.menuViews.toSet()
        var foundInCurrent = 0

        // Remove any views that aren't in the new group
        for (index in oldTopNav.childCount - 1 downTo 0) {
            val currentChild = oldTopNav.getChildAt(index)
            if (!newTopNav.contains(currentChild)) {
                binding.topContextualLeftMenu.removeView(currentChild)
            } else {
                foundInCurrent++
            }
        }
        // Remove whatever is left behind the children that were kept
        val nonExistentItems = binding.topContextualLeftMenu.childCount - foundInCurrent
        repeat(nonExistentItems) {
            binding.topContextualLeftMenu.removeViewAt(foundInCurrent)
        }

        // Kept views still have a parent and are skipped, so only newly supplied buttons are
        // inserted.
        for ((index, button) in contextualMenuProvider.menuViews.withIndex()) {
            if (button.parent == null) {
                binding.topContextualLeftMenu.addView(
                    button,
                    index,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
        }
    }

    /**
     * Re-applies the badge notification, rebinds all views and recomputes the liked-you badge
     * after each navigation.
     */
    private fun refreshHeaderState() {
        updateNotificationBadge(navViewModel.counts.value.hasNewMatches)
        this.binding.invalidateAll()
        updateSwlyBadge()
    }

    private fun updateSwlyBadge() {
        // A missing view model or pendingLikes counts as 0, which hides the badge; any positive
        // count shows it.
        navViewModel.setBadgeVisible((this.binding.viewModel?.memberInfo?.pendingLikes ?: 0) > 0)
    }

    /**
     * Always cancels first, so the notification appears only while there is new activity; null and
     * false leave none posted.
     */
    private fun updateNotificationBadge(hasNewActivity: Boolean?) {
        cancelBadgeNotification()
        if (hasNewActivity == true) {
            showBadgeNotification()
        }
    }

    private val whoLikedYouToolTipContainer: View
        get() = binding.whoLikedYouToolTipContainer

    /**
     * Hides the tooltip at once and stops a running slide animation, whose end listener would hide
     * it anyway.
     */
    private fun dismissWhoLikedYouTooltip() {
        whoLikedYouToolTipContainer.apply {
            visibility = View.GONE
            clearAnimation()
        }
    }

    /**
     * Forwards the offset only while the liked-you tooltip is enabled.
     */
    fun updateWhoLikedYouTooltipOffset(offset: Int) {
        if (appConfiguration.whoLikedYouTooltipEnabled.value) {
            navViewModel.setTooltipOffset(offset)
        }
    }

    fun setupWhoLikedYouTooltip() {
        // The count is saved before tracking, so the tapped event reports the pending count at the
        // moment of the tap.
        whoLikedYouToolTipContainer.setOnClickListener {
            navViewModel.navigateToSearchTab()
            swlyLikeCount = affinityCountsProvider.counts.value.receivedPending
            trackSwlyEvent(AnalyticsEvent.SEE_WHO_LIKED_YOU_TOOLTIP_TAPPED)
        }
    }

    /**
     * Finds the profile item in the top bar. When it is laid out and the tooltip should show, one
     * collector for the tooltip commands is started. Otherwise a one-shot layout listener repeats
     * the check later. Nothing happens if the item is absent.
     */
    private fun positionTikTokTooltip() {
        topLayout.children
            .find { it.id == BaseNavItem.ProfileNavItem.id }
            ?.let {
                if (it.isLaidOut && !it.isLayoutRequested) {
                    if (tiktokTooltipViewModel.shouldShowTooltip()) {
                        if (tiktokCommandJob?.isActive == true) return
                        tiktokCommandJob = lifecycleScope.launch {
                            tiktokTooltipViewModel.command.collect { command -> handleCommand(command) }
                        }
                    }
                } else {
                    it.addOnLayoutChangeListener(object: View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            if (tiktokTooltipViewModel.shouldShowTooltip()) {
                                // This return leaves only onLayoutChange, after the listener has
                                // already removed itself.
                                if (tiktokCommandJob?.isActive == true) return
                                tiktokCommandJob = lifecycleScope.launch {
                                    tiktokTooltipViewModel.command.collect { command -> handleCommand(command) }
                                }
                            }
                        }
                    })
                }
            }
    }

    private fun dismissTikTokTooltip() {
        tiktokTooltipViewModel.dispatchAction(TikTokTooltipAction.HideProfileToolTip)
    }

    /**
     * Looks only for fragments with the survey tag or the helper tag; interstitials launched as
     * activities do not count.
     */
    fun isInterstitialShowing(): Boolean {
        return supportFragmentManager.findFragmentByTag(SurveyInterstitialFragment.TAG) != null
            || supportFragmentManager.findFragmentByTag("InterstitialHelperFragment") != null
    }

    fun cancelBadgeNotification() {
        // A null tag matches the untagged badge notification posted with the same id.
        notifyClient.cancel(null, 8923847)
    }

    fun dismissSelfieVerificationInterstitial() {
        selfieVerificationInterstitialDialog?.dismiss()
        selfieVerificationInterstitialDialog = null
        // Dismissing also resets the rules-passed flag, so the rules step starts over the next
        // time.
        selfieVerificationInterstitialViewModel.displaySelfieRulesPassed = false
    }

    fun dismissSelfieVerificationFailed() {
        selfieVerificationFailedDialog?.dismiss()
        selfieVerificationFailedDialog = null
    }

    fun cancelSelfieJobs() {
        selfieVerificationStatusCommandJob?.cancel()
        selfieVerificationStatusCommandJob = null
        selfieVerificationInterstitialCommandJob?.cancel()
        selfieVerificationInterstitialCommandJob = null
    }

    fun setUser(user: User?) {
        this.user = user
    }

    fun getCurrentUser(): User? = user

    fun setInterstitialDisposable(disposable: Disposable?) {
        this.interstitialDisposable = disposable
    }

    // Whole calendar days between the given time and today, both taken at midnight
    fun daysSince(timestamp: Long): Int {
        val then = Calendar.getInstance()
        then.timeInMillis = timestamp
        then.set(Calendar.HOUR_OF_DAY, 0)
        then.set(Calendar.MINUTE, 0)
        then.set(Calendar.SECOND, 0)
        then.set(Calendar.MILLISECOND, 0)
        val today = Calendar.getInstance()
        today.timeInMillis = Date().time
        today.set(Calendar.HOUR_OF_DAY, 0)
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MILLISECOND, 0)
        return Math.round((today.timeInMillis - then.timeInMillis) / 86400000.0).toInt()
    }

    /**
     * derivedStateOf recomposes only when the visible/not-visible boolean flips. While a snackbar
     * shows, a full-screen transparent box consumes every pointer event so the views underneath
     * get no touches. The host is drawn after it, on top, so the snackbar itself still receives
     * touches.
     */
    @Composable
    private fun renderSnackbar() {
        val message by remember {
            derivedStateOf {
                snackbarHostState.currentSnackbarData != null
            }
        }
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            if (message) {
                // Intercepts touches so they don't reach the views below the snackbar
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Transparent)
                        .pointerInput(Unit) {
                            awaitPointerEventScope {
                                while (true) {
                                    awaitPointerEvent().changes.forEach { it.consume() }
                                }
                            }
                        }
                )
            }
            SwipeThemeV2 {
                SnackbarHost(
                    hostState = snackbarHostState,
                    snackbar = { data ->
                        Snackbar(snackbarData = data)
                    }
                )
            }
        }
    }

    /**
     * The extra keys are shared between buildIntent and the readers in onCreate,
     * processAdditionalIntents and the interstitial result callback.
     */
    companion object {
        private val EXTRA_INITIAL_STATE = "extraInitialState"
        private val EXTRA_FORWARDING_INTENT = "extraForwardingIntent"

        private val CURRENT_VIEW_TAG = "currentFragmentTag"
        private val PEEK_TIME_INTERSTITIAL_TAG = "peekTimeInterstitialTag"

        const val DETERMINE_INTERSTITIAL_TAG = "DetermineInterstitialTag"

        private const val FETCH_TIME_LIMIT = 30 * 60 * 1000  // 30 minutes
        private const val INTERSTITIAL_TYPE = "interstitialType"
        private const val SWLY_MIN_COUNT_FOR_BADGE = 1
        private const val HAPTIC_FEEDBACK_CONSTANT = 17
        private const val DOUBLE_BACK_DELAY = 2000L
        private const val TAG_FEED = "sns.live.boi"

        /**
         * The initial state id is read by processAdditionalIntents, and the forwarding intent is
         * started by forwardNavState. nameToBundle attaches one bundle under any key, such as the
         * rating prompt key read in runShowInterstitial. When given, flags replace all of the
         * intent's flags.
         */
        fun buildIntent(
            context: Context,
            initialState: NavMenuOption,
            forwardingIntent: Intent? = null,
            flags: Int? = null,
            nameToBundle: Pair<String, Bundle>? = null
        ) = Intent(context, MainActivity::class.java).apply {
            putExtra(EXTRA_INITIAL_STATE, initialState.id)
            putExtra(EXTRA_FORWARDING_INTENT, forwardingIntent)
            nameToBundle?.let { putExtra(it.first, it.second) }
            flags?.let { this.flags = it }
        }
    }
}
