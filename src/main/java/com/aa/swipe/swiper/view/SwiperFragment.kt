/*
 * Hosts the swipe card pager and ties it to the view models returned by getViewModels, reacting to
 * their states in handleState and their commands in handleCommand. A first
 * SwiperConfigState.Loaded initializes the pager and starts a search, after which
 * LoadUsersIntoSwiper commands fill it. A CheckForInterrupters command may inject an ad card, show
 * a portals interstitial, hide the realtime toast and feed the distance interrupter. Many commands
 * open rate cards, dialogs or activities whose outcomes return through the result launchers
 * registered as fields. The fragment also owns the voice-prompt MediaPlayer, the ad manager, timer
 * and bomb menu items, and a location check on every resume.
 */
package com.aa.swipe.swiper.view

import app.ads.view.AdView
import app.ads.view.BindingAdView
import app.ads.view.UpsellAdView
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.aa.swipe.user.model.BoostSummary
import com.aa.swipe.R
import com.aa.swipe.ads.AdsManager
import com.aa.swipe.ads.SwipeCountManager
import com.aa.swipe.ads.UpsellAdsChecker
import com.aa.swipe.advancedfilters.domain.AdvancedFilterAvailabilityUseCase
import com.aa.swipe.alcdiscounts.interstitial.view.AlcDiscountsInterstitialFragment
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.boost.ui.active.BoostActiveBottomSheetFragment
import com.aa.swipe.boost.ui.selection.BoostSelectionBottomSheet
import com.aa.swipe.boost.ui.selection.BoostSelectionCommand
import com.aa.swipe.capturecurrentlyinto.view.bottomsheet.DordaRiaBottomSheet
import com.aa.swipe.capturecurrentlyinto.view.capturecurrentlyintoview.CaptureDordaRiaFragment
import com.aa.swipe.challenges.challengecomplete.view.ChallengeCompleteBottomSheet
import com.aa.swipe.connections.model.ConnectionsOptionsCommand
import com.aa.swipe.core.BaseSwipeActivity
import com.aa.swipe.core.configuration.ConfigManager
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.createuser.view.CreateUserActivity
import com.elvodex.databinding.AdBinding
import com.elvodex.databinding.ContextualMenuBinding
import com.elvodex.databinding.NotesContextualBinding
import com.elvodex.databinding.RateLimitCardBinding
import com.elvodex.databinding.SwiperDateModeBinding
import com.elvodex.databinding.SwiperFragmentBinding
import com.elvodex.databinding.UpsellAdBinding
import com.aa.swipe.distance.interrupter.view.DistanceInterrupterDialogFragment
import com.aa.swipe.distance.interrupter.viewmodel.DistanceInterrupterViewModel
import com.aa.swipe.genderfilterinterstitial.model.GenderFilterInterstitialCommand
import com.aa.swipe.genderfilterinterstitial.viewmodel.GenderFilterInterstitialViewModel
import com.aa.swipe.interstitial.SurveyInterstitialCommand
import com.aa.swipe.interstitial.SurveyInterstitialFragment
import com.aa.swipe.interstitial.SurveyInterstitialViewModel
import com.aa.swipe.interstitial.domain.PortalInterstitialsStore
import com.aa.swipe.location.LocationClient
import com.aa.swipe.location.model.Location as LocationModel
import com.app.swipe.main.MainActivity
import com.aa.swipe.main.MemberManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.match.MatchActivity
import com.aa.swipe.messagemoderation.model.MessageModerationCommand
import com.aa.swipe.messagemoderation.view.MessageModerationDialogFragment
import com.aa.swipe.messagemoderation.viewmodel.MessageModerationViewModel
import com.aa.swipe.model.Report
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.nav.NavigationViewModel
import com.aa.swipe.nav.option.BaseNavItem
import com.aa.swipe.nav.option.NavMenuOption
import com.aa.swipe.nav.option.NavOption
import com.aa.swipe.network.domains.interactions.model.PopularUsers
import com.aa.swipe.notify.NotifyClient
import com.aa.swipe.notify.PermissionLauncher
import com.aa.swipe.onboarding.intent.view.DatingIntentFragment
import com.aa.swipe.photo.PhotoActivity
import com.aa.swipe.prioritylikes.view.PriorityLikesDialogFragment
import com.aa.swipe.profile.quality.model.ProfileQualityCommand
import com.aa.swipe.profile.quality.vm.ProfileQualityViewModel
import com.aa.swipe.prompts.selectprompt.view.SelectPromptActivity
import com.aa.swipe.prompts.voice.editprofile.model.VoicePrompt
import com.aa.swipe.reactions.component.model.ReactionDrawerAction
import com.aa.swipe.reactions.component.model.ReactionDrawerCommand
import com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel
import com.aa.swipe.reactions.interstitial.view.ReactionsInterstitialFragment
import com.aa.swipe.realtime.RtnSource
import com.aa.swipe.realtime.RtnToastView
import com.aa.swipe.settings.AdSettings
import com.aa.swipe.settings.SettingsActivity
import com.aa.swipe.spotlight.match.view.GemMatchActivity
import com.aa.swipe.spotlight.notesintro.view.NotesIntroInterstitialActivity
import com.aa.swipe.spotlight.notesratecard.view.GemRateCardFragment
import com.aa.swipe.spotlight.sendnote.view.SendNoteActivity
import com.aa.swipe.sticker.details.view.StickerDetailsActivity
import com.aa.swipe.cards.PromptState
import com.aa.swipe.cards.SwipeDecision
import ads.swipeable.SwipeableAd.SwipeableAdListener
import com.aa.swipe.cards.SwipeablePromptListener
import com.aa.swipe.swiper.model.LikeUpgradeModalAction
import com.aa.swipe.swiper.model.LikeUpgradeModalCommand
import com.aa.swipe.swiper.model.SwiperAction
import com.aa.swipe.swiper.model.SwiperCommand
import com.aa.swipe.swiper.model.SwiperState
import com.aa.swipe.swiper.model.config.SwiperConfigItem
import com.aa.swipe.swiper.model.config.SwiperConfigState
import com.aa.swipe.swiper.view.ratecardtimer.RateCardTimerView
import com.aa.swipe.swiper.viewmodel.LikeUpgradeModalViewModel
import com.aa.swipe.swiper.viewmodel.SwiperConfigViewModel
import com.aa.swipe.swiper.viewmodel.SwiperViewModel
import com.aa.swipe.swiper.viewmodel.TikTokVideosViewModel
import com.aa.swipe.swly.popup.view.SwlyPopupFragment
import com.elvodex.alcbomb.view.AlcBombView
import com.elvodex.carousel.view.SwlyCarouselActivity
import com.aa.swipe.swlyalc.fullscreen.view.SwlyAlcRateCardActivity
import com.aa.swipe.swlyalc.swiperinterstitial.model.SwlyALCInterstitialCommand
import com.aa.swipe.swlyalc.swiperinterstitial.model.SwlyALCInterstitialState
import com.aa.swipe.swlyalc.swiperinterstitial.viewmodel.SwlyAlcInterstitialViewModel
import com.aa.swipe.tiktok.view.TikTokWebActivity
import com.aa.swipe.ui.GenericTooltip
import com.aa.swipe.upwardslowdown.peoplemissed.view.PeopleYouMissedActivity
import com.aa.swipe.upwardslowdown.ratelimitcard.model.RateLimitCardCommand
import com.aa.swipe.upwardslowdown.ratelimitcard.model.RateLimitCardState
import com.aa.swipe.upwardslowdown.ratelimitcard.viewmodel.RateLimitCardViewModel
import com.aa.swipe.user.BoostActiveDialogFragment
import com.aa.swipe.user.BoostSummaryDialogFragment
import com.aa.swipe.user.BoostYourProfileDialogFragment
import com.aa.swipe.user.report.ReportDialogFragment
import com.elvodex.util.Preferences
import com.elvodex.util.AnalyticsTracker
import com.elvodex.util.showAllowingStateLoss
import com.elvodex.util.showSafely
import app.contextmenu.ContextualMenuAnchor
import app.contextmenu.ContextualMenuRegistrar
import app.intent.CtaDestination
import distancetoast.InterstitialEvent
import analytics.AnalyticsEventBuilder
import analytics.AnalyticsEvent
import features.FeatureFlags
import features.PhoenixFeatureProvider
import io.reactivex.observers.DisposableObserver
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.location.dialog.LocationSettingsDialogFactory
import app.logging2.AppLogger
import app.session.model.LogoutEvent
import app.notes.visibility.NotesVisibility
import portals.PortalsData
import ratecard2.OfferType
import ratecard2.RateCardType
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import selfupdate.SelfRefreshFlag
import ads.swipeable.DateModePromptView
import ads.swipeable.RateLimitPromptView
import ads.swipeable.SwipeableAd
import ads.swipeable.SwipeablePrompt
import app.swipe.items.SwiperItem
import java.io.IOException
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import com.elvodex.databinding.SwiperToggleBinding
import com.aa.swipe.network.domains.interactions.model.GreenFlag
import types.DisplayType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin
class SwiperFragment : InjectableFragment() {

    /**
     * Same type as appConfiguration; here it is read only by the toggle anchor for its supported
     * search modes.
     */
    @Inject
    lateinit var appConfig: PreferenceFlows

    /**
     * Created in onViewCreated only while null and destroyed and nulled in onDestroy, so one
     * instance serves every view this fragment creates.
     */
    private var adManager: AdsManager? = null

    @Inject
    lateinit var adManagerFactory: AdsManager.AdsManagerFactory

    @Inject
    lateinit var advancedFiltersAvailableUseCase: AdvancedFilterAvailabilityUseCase

    @Inject
    lateinit var appConfiguration: PreferenceFlows

    /**
     * Survives view recreation: onCreateView returns its existing root instead of inflating again,
     * so cards already in the pager are kept.
     */
    private lateinit var binding: SwiperFragmentBinding

    @Inject
    lateinit var configManager: ConfigManager

    /**
     * Non-null exactly while a data source is set on player; playVoicePrompt uses it to choose
     * between preparing a new source and resuming, and stopVoicePrompt to decide whether to reset.
     */
    private var currentMediaSource: String? = null

    @Inject
    lateinit var eventTrackingManager: EventTrackingManager

    @Inject
    lateinit var isUpsellAdsEnabled: UpsellAdsChecker

    @Inject
    lateinit var locationClient: LocationClient

    /**
     * Dismissed and cleared in onPause so no location dialog stays attached across a pause.
     */
    private var locationDialog: AlertDialog? = null
    /**
     * Set when app settings are opened for the location permission; the next check that finds the
     * permission granted records LOCATION_GRANTED once and clears it.
     */
    private var mLocationPermInProgress: Boolean = false

    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var notesHelper: NotesVisibility

    @Inject
    lateinit var notifyClient: NotifyClient
    /**
     * Recreated in onViewCreated; RequestPushPermission launches it, so that command has to arrive
     * after the view is created.
     */
    private lateinit var notifyClientLauncher: PermissionLauncher

    @Inject
    lateinit var phoenixFeatureProvider: PhoenixFeatureProvider
    /**
     * Collects the portals store; cancelled and possibly relaunched on each resume so at most one
     * collector updates portals and portalsInterval.
     */
    private var portalsJob: Job? = null
    /**
     * Calls to maybeShowPortals since the last time portals were due.
     */
    private var portalsSwipeCount: Int = 0

    @Inject
    lateinit var prefs: Preferences

    @Inject
    lateinit var retrievePortalInterstitials: PortalInterstitialsStore
    private var showPortalsJob: Job? = null
    /**
     * True from the moment a portals interstitial is requested until showPortals' coroutine
     * finishes, blocking a second request in between.
     */
    private var showPortalsProcessing: Boolean = false
    /**
     * Set once, from the first SwiperConfigState.Loaded; whether it is initialized decides if
     * onCreateView and reloadSwiper ask for the config again.
     */
    private lateinit var swipeConfigItems: List<SwiperConfigItem>

    @Inject
    lateinit var swipeCountManager: SwipeCountManager
    /**
     * Cancelled and relaunched on each resume so only one collector stops the bomb timer on
     * primary-user changes.
     */
    private var swlyTooltipJob: Job? = null
    /**
     * Same pattern as swlyTooltipJob, but launched in the view lifecycle scope to close the
     * reaction drawer.
     */
    private var drawerCloseJob: Job? = null

    /**
     * Also used as the sourceOrigin analytics property, the location analytics origin, a log tag
     * and the back-stack name for interstitial transactions.
     */
    val TAG: String = "SwipeFragment"
    override fun getNavOption(): NavOption = NavOption.Swiper

    private val swiperViewModel: SwiperViewModel by activityViewModels()

    private val launcher = object : () -> Unit {
        override fun invoke() {
            notifyClientLauncher.launch()
        }
    }

    // True for any green flag whose display type is not NONE.
    private val hasDisplayType: suspend (GreenFlag) -> Boolean = { it.displayType != DisplayType.NONE }
    private val swiperToggleViewProvider =
        object : ContextualMenuAnchor {
            override fun resolveView(lifecycleOwner: LifecycleOwner): View? {
                // No toggle view while the feature is enabled or when there is at most one search mode.
                if (phoenixFeatureProvider.isEnabled()) {
                    return null
                }

                val supportedSearchModes = appConfig.supportedSearchModes.value
                if (supportedSearchModes.size <= 1) {
                    return null
                }

                // The current modes are sent to the view model before the toggle binds to it, so
                // the mode flow it collects reflects them.
                swiperViewModel.dispatchAction(
                    SwiperAction.SupportedSearchModesUpdated(
                        searchModes = supportedSearchModes,
                    ),
                )

                val swiperToggleBinding = SwiperToggleBinding.inflate(LayoutInflater.from(requireContext()))
                swiperToggleBinding.lifecycleOwner = this@SwiperFragment
                swiperToggleBinding.viewModel = swiperViewModel
                val swiperToggleView = swiperToggleBinding.swiperToggleView
                val searchModeStates = swiperViewModel.getSearchModeFlow()
                // Both collectors run in the caller's lifecycle scope, so they end with that owner
                // rather than with this fragment.
                lifecycleOwner.lifecycleScope.launch {
                    searchModeStates.collect { states ->
                        swiperToggleView.setSearchModeStates(states, viewLifecycleOwner)
                    }
                }

                val selectedSearchModeState = swiperViewModel.searchModeState
                lifecycleOwner.lifecycleScope.launch {
                    selectedSearchModeState.collect { state ->
                        swiperToggleView.selectSearchModeState(state)
                    }
                }

                return swiperToggleBinding.root
            }
        }

    /**
     * Receives the result of the tier-one rate card opened from the missed-match toast; only a
     * result tagged with MISSED_MATCH_TOAST leads to a rewind.
     */
    private val rewindLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch {
                val sourceEvent = SourceEvent.fromString(it.data?.getStringExtra("extraSourceEvent"))
                if (sourceEvent == SourceEvent.MISSED_MATCH_TOAST) {
                    // Rewind only once the pager is ready to take a swipe.
                    binding.swiperPager.readyToSwipe.first { it }
                    swiperViewModel.dispatchAction(SwiperAction.RewindTapped)
                }
            }
        }

    /**
     * Handles a reward-video result: without data, or with rewardVideoPlayed false or absent,
     * nothing happens; otherwise extraType chooses a granted boost or a super like.
     */
    private val rewardLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch {
                val intent = it.data ?: return@launch
                if (!intent.getBooleanExtra("rewardVideoPlayed", false)) {
                    return@launch
                }
                val stringExtra = it.data?.getStringExtra("extraType")
                when (RateCardType.findByName(stringExtra)) {
                    RateCardType.BoostType -> {
                        swiperViewModel.dispatchAction(SwiperAction.GrantedBoostTapped())
                    }
                    RateCardType.SuperLikeType -> {
                        // Waits for the pager to be ready, as the rewind does, before the super
                        // like is sent.
                        binding.swiperPager.readyToSwipe.first { it }
                        swiperViewModel.dispatchAction(SwiperAction.SuperLikeTapped)
                    }
                    else -> {
                        // Any other lookup result is logged and otherwise ignored.
                        AppLogger.logError("SwipeApplication", IllegalStateException(), "Unexpected RateCardType: $stringExtra")
                    }
                }
            }
        }

    /**
     * When the result carries a user with an id, the note swipe animation runs first and NoteSent
     * is dispatched only when it completes; results without a user or id do nothing.
     */
    private val noteLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch {
                val user = it.data?.getParcelableExtra<User>("user")
                val id = user?.id
                if (id != null) {
                    binding.swiperPager.animateDecision(
                        SwipeDecision.NOTE,
                        onComplete = {
                            swiperViewModel.dispatchAction(SwiperAction.NoteSent(id))
                        },
                    )
                }
            }
        }

    /**
     * Most view models here are activity-scoped and shared with other screens;
     * swlyAlcInterstitialViewModel, profileQualityViewModel and surveyInterstitialViewModel are
     * scoped to this fragment.
     */
    val rateLimitCardViewModel: RateLimitCardViewModel by activityViewModels()
    private val swiperConfigViewModel: SwiperConfigViewModel by activityViewModels()
    val swiperLikeUpgradeModalViewModel: LikeUpgradeModalViewModel by activityViewModels()
    private val navViewModel: NavigationViewModel by activityViewModels()
    private val tikTokVideosViewModel: TikTokVideosViewModel by activityViewModels()
    val swlyAlcInterstitialViewModel: SwlyAlcInterstitialViewModel by viewModels()
    private val messageModerationViewModel: MessageModerationViewModel by activityViewModels()
    val genderFilterInterstViewModel: GenderFilterInterstitialViewModel by activityViewModels()
    private val reactionDrawerViewModel: ReactionDrawerViewModel by activityViewModels()
    val profileQualityViewModel: ProfileQualityViewModel by viewModels()
    val surveyInterstitialViewModel: SurveyInterstitialViewModel by viewModels()
    /**
     * Provides the centered contextual menu view, or null while detached from a context or when
     * the factory returns none.
     */
    override val anchor: ContextualMenuAnchor by lazy {
        object : ContextualMenuAnchor {
            override fun resolveView(lifecycleOwner: LifecycleOwner): View? {
                val context = context ?: return null
                val dimenPx = context.resources.getDimensionPixelSize(R.dimen.contextual_menu_center)
                val contextualMenuView = ContextualMenuFactory.create(context) ?: return null
                // Offset down by the contextual_menu_center dimension; the view is then detached
                // from any parent it still has, since a view can only be added to one parent.
                contextualMenuView.y = dimenPx.toFloat()

                (contextualMenuView.parent as? ViewGroup)?.removeView(contextualMenuView)
                return contextualMenuView
            }
        }
    }
    private val distanceInterrupterViewModel: DistanceInterrupterViewModel by activityViewModels()
    /**
     * One player for the whole fragment, handed to the pager in setUpPager and used for voice
     * prompts; created on first use and released in onDestroy.
     */
    private val player: MediaPlayer by lazy { MediaPlayer() }

    /**
     * On RESULT_OK the ad is removed unless data is present with purchaseSuccessfulParameter false
     * or absent; an OK result without data also removes it, any other code does nothing.
     */
    private val adRateCardResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null && !data.getBooleanExtra("purchaseSuccessfulParameter", false)) {
                    return@registerForActivityResult
                }
                removeAd()
            }
        }

    /**
     * A completed purchase is reported to the boost selection sheet only on RESULT_OK.
     */
    private val boostSelectionRateCardResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            BoostSelectionBottomSheet.onPurchaseCompleted(parentFragmentManager)
        }

    /**
     * Same OK and purchase checks as adRateCardResult, but a successful purchase activates the
     * power boost.
     */
    private val powerBoostCardRateCardResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null && !data.getBooleanExtra("purchaseSuccessfulParameter", false)) {
                    return@registerForActivityResult
                }
                lifecycleScope.launch {
                    swiperViewModel.dispatchAction(SwiperAction.ActivatePowerBoostTapped)
                }
            }
        }

    /**
     * The swiper reloads for every result code; the saved toast is shown only on RESULT_OK.
     */
    private val profileQualityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            reloadSwiper()
            if (result.resultCode == Activity.RESULT_OK) {
                rtnToastView?.showToast(
                    lifecycleScope,
                    RtnSource.Default,
                    getString(R.string.profile_quality_saved_toast_title),
                    null,
                    null,
                    R.drawable.icon_good_photo_tip,
                    null,
                    4,
                    false,
                    true,
                )
            }
        }

    /**
     * launchWhenResumed defers the slowdown check until this fragment is resumed again after the
     * rate card closes.
     */
    private val rateCardResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            lifecycleScope.launchWhenResumed { rateLimitCardViewModel.showSlowdownIfEligible() }
        }

    /**
     * A successful subscription refreshes the self user once the fragment is resumed.
     */
    private val subscriptionRateCardResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            lifecycleScope.launchWhenResumed { swiperViewModel.dispatchAction(SwiperAction.UpdateSelf) }
        }

    /**
     * Passes the whole result to the interstitial view model, again only once resumed.
     */
    private val swlyAlcRateCardResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            lifecycleScope.launchWhenResumed { swlyAlcInterstitialViewModel.handleRateCard(this@SwiperFragment, result) }
        }

    /**
     * The returned user may be null; it is dispatched as is after the fragment resumes.
     */
    private val sendNoteResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            lifecycleScope.launchWhenResumed {
                val user = result.data?.getParcelableExtra<User>("user")
                swiperViewModel.dispatchAction(SwiperAction.ReturnedFromNotesInterstitial(user))
            }
        }

    /**
     * Same action as sendNoteResult, but dispatched at once instead of waiting for the resumed
     * state.
     */
    private val notesIntroLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val user = result.data?.getParcelableExtra<User>("user")
            swiperViewModel.dispatchAction(SwiperAction.ReturnedFromNotesInterstitial(user))
        }

    /**
     * Only an OK result reports updated search preferences; a cancelled settings screen changes
     * nothing.
     */
    private val searchPreferencesResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                swiperViewModel.dispatchAction(SwiperAction.SearchPreferencesUpdated(true))
            }
        }

    /**
     * Cancelling the gem match screen sends navigation back to the swiper tab.
     */
    private val gemMatchResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_CANCELED) {
                navViewModel.navigateTo(BaseNavItem.SwiperNavItem.id)
            }
        }

    /**
     * Same behaviour as gemMatchResult for the regular match screen.
     */
    private val matchActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_CANCELED) {
                navViewModel.navigateTo(BaseNavItem.SwiperNavItem.id)
            }
        }

    /**
     * Observed between onResume and onPause; on START_DIALOG the interrupter count is incremented
     * and the dialog shown only if no dialog with its tag exists, so it appears at most once at a
     * time.
     */
    private val distanceInterrupterDialogObserver: Observer<InterstitialEvent> =
        Observer { event ->
            if (event == InterstitialEvent.START_DIALOG) {
                if (childFragmentManager.findFragmentByTag(DistanceInterrupterDialogFragment.getTag()) == null) {
                    distanceInterrupterViewModel.incrementInterrupterCount()
                    DistanceInterrupterDialogFragment.newInstance()
                        .show(childFragmentManager, DistanceInterrupterDialogFragment.getTag())
                }
            }
        }

    // Forwards touches on the like buttons to the pager so it can animate a right swipe
    private val fabTouchListener =
        View.OnTouchListener { _, event ->
            if (binding.swiperPager.primaryCanHandleRightSwipe) {
                binding.swiperPager.dispatchTouchToPrimary(event)
            }
            // Returning false lets the button still handle the touch itself after the pager has
            // seen it.
            false
        }

    /**
     * Refreshed from AdSettings on each resume.
     */
    private var adInterval: Long = AdSettings.adInterval
    /**
     * Replaced by each emission of the portals store while the portals collector runs.
     */
    private var portals: PortalsData? = PortalsData()
    /**
     * Updated from the latest portals data, falling back to the default when swipeInterval is
     * null.
     */
    private var portalsInterval: Int = DEFAULT_PORTALS_SWIPE_INTERVAL

    private val swipeableAdListener =
        object : SwipeableAdListener {
            // Opens the rate card type chosen by app behaviour; its result goes to
            // adRateCardResult, which may remove the ad.
            override fun onAdClicked(swipeableAd: SwipeableAd) {
                val rateCardType = AppBehaviorAccessor.appBehavior.adRateCardType
                rateCardType.launch(
                    requireContext(),
                    SourceOrigin.Ad,
                    rateCardType.adRateCardSourceEvent,
                    adRateCardResult,
                    offerDetailsType = listOf(OfferType.None),
                )
            }

            override fun onSwipe(swipeableAd: SwipeableAd, decision: SwipeDecision) {
                // Swiping the ad card restarts the ad count, so the next ad needs another full
                // interval of swipes.
                swipeCountManager.resetAdvertisementCount()
                adManager?.clearCurrentAd()
            }

            override fun onAdRemoved(swipeableAd: SwipeableAd) {
                removeAd()
            }

            // A loaded ad waits in the ad manager until shouldInjectAd puts it in the stack.
            override fun onAdLoadedCallback(swipeableAd: SwipeableAd) = Unit
        }

    /**
     * Listener with no overrides, shared by every rate limit prompt.
     */
    private val swipeablePromptListener = object : SwipeablePromptListener<RateLimitCardViewModel>() {}

    companion object {
        /**
         * Prefetching starts once the ad count is within this many swipes of adInterval.
         */
        private const val AD_SWIPE_PREFETCH = 5
        /**
         * Used until portals data supplies its own swipeInterval.
         */
        private const val DEFAULT_PORTALS_SWIPE_INTERVAL = 12
        const val DELAYED_ANIMATION_TIME = 2000L
        const val FRAGMENT_TAG = "SwipeFragment"
        private const val PERSONAL_TOAST_MESSAGE_DURATION = 3000
        const val SWIPED_USER_ID = "SWIPED_USER_ID"
        const val SWLY_POPUP = "SWLYv3"

        fun newInstance(): SwiperFragment = SwiperFragment()
    }

    /**
     * The view models whose states and commands reach handleState and handleCommand.
     */
    override fun getViewModels(): List<MviViewModel<*>> =
            listOf(
                swiperConfigViewModel,
                swiperViewModel,
                swiperLikeUpgradeModalViewModel,
                rateLimitCardViewModel,
                tikTokVideosViewModel,
                surveyInterstitialViewModel,
                swlyAlcInterstitialViewModel,
                messageModerationViewModel,
                genderFilterInterstViewModel,
                reactionDrawerViewModel,
                profileQualityViewModel,
            )

    override fun createLeftContextMenu(): List<View> {
        // Left menu exists only with the contextual menu flag on and Social among supported search
        // modes; otherwise no views.
        if (FeatureFlags.ContextualMenu.isEnabled() && appConfiguration.supportedSearchModes.value.contains(SearchMode.Social)) {
            val menu = ContextualMenuBinding.inflate(LayoutInflater.from(requireContext()))
            menu.lifecycleOwner = this
            menu.viewModel = swiperViewModel
            return listOf(menu.root)
        }
        return emptyList()
    }

    override fun createRightContextMenu(): List<View> {
        // Right menu needs the contextual menu flag, notes enabled in config and the notes feature
        // flag all at once.
        if (FeatureFlags.ContextualMenu.isEnabled() &&
            appConfiguration.isNotesEnabled.value &&
            FeatureFlags.NotesEnabled.isEnabled()
        ) {
            val menu = NotesContextualBinding.inflate(LayoutInflater.from(requireContext()))
            menu.lifecycleOwner = this
            menu.viewModel = swiperViewModel
            return listOf(menu.root)
        }
        return emptyList()
    }

    /**
     * Looked up through the activity on every access, so it is null while the fragment is
     * detached.
     */
    val rtnToastView: RtnToastView?
        get() = activity?.findViewById(2131363254)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A second call reuses the binding and its cards instead of inflating a new layout.
        if (::binding.isInitialized) return binding.root

        val newBinding = SwiperFragmentBinding.inflate(inflater, container, false)
        // The binding observes with the activity's lifecycle, in line with the binding being kept
        // across fragment view recreation.
        newBinding.lifecycleOwner = requireActivity()
        newBinding.viewModel = swiperViewModel
        newBinding.reactionsViewModel = reactionDrawerViewModel
        newBinding.rateLimitViewModel = rateLimitCardViewModel
        newBinding.filters = persistentListOf<Any>()
        binding = newBinding

        // Config is requested only until swipeConfigItems has been set; later views reuse the
        // stored items.
        if (!::swipeConfigItems.isInitialized) {
            swiperConfigViewModel.loadConfig()
        }

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A new launcher is obtained every time the view is created.
        notifyClientLauncher = notifyClient.requestPermission(requireActivity())

        if (adManager == null) {
            adManager = adManagerFactory.create(requireContext())
        }
    }

    override fun onDestroy() {
        adManager?.destroy()
        adManager = null
        // Cards are cleared and the player released before super; after release the player cannot
        // be reused by this instance.
        binding.swiperPager.clearAllCards()
        player.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Any location dialog is dismissed so none survives the pause; onResume checks again.
        locationDialog?.let {
            it.dismiss()
            locationDialog = null
        }
        // Voice audio is stopped and its source cleared, so a later play prepares from scratch.
        stopVoicePrompt()
        swipeCountManager.setUserId()
        // Removed here and added again in onResume, keeping one registration per resume.
        distanceInterrupterViewModel.distanceInterrupterDialogCommand.removeObserver(distanceInterrupterDialogObserver)
    }

    @SuppressLint("MissingPermission")
    override fun onResume() {
        super.onResume()
        // The reaction drawer starts closed on every resume.
        reactionDrawerViewModel.dispatchAction(ReactionDrawerAction.DrawerClosed)

        // Any push-notification intent on the activity is handed to the view model on each resume.
        swiperViewModel.handlePushNotificationIntent(activity?.intent)

        // forceReload is cleared after the reload, while shouldRefreshAddPromptBanner is cleared
        // before the refresh. Both are consumed once per resume.
        if (PromptState.forceReload) {
            reloadSwiper()
            PromptState.forceReload = false
        }
        if (PromptState.shouldRefreshAddPromptBanner) {
            PromptState.shouldRefreshAddPromptBanner = false
            binding.swiperPager.bindCardAdapters()
        }

        // If location settings are not satisfied, the hosting activity finishes.
        checkLocationRequirements()
        adInterval = AdSettings.adInterval

        // Any previous portals collection is cancelled before a new one may start, so at most one
        // runs.
        portalsJob?.cancel()
        if (FeatureFlags.PortalsEnabled.isEnabled() &&
            swiperViewModel.isInPortalsTest()
        ) {
            val portalsFlow = retrievePortalInterstitials.portals
            portalsJob =
                lifecycleScope.launch {
                    portalsFlow.collect { latest ->
                        portals = latest
                        portalsInterval = latest.swipeInterval ?: DEFAULT_PORTALS_SWIPE_INTERVAL
                    }
                }
            lifecycleScope.launch {
                // Waits for the first state with a location, then sends its coordinates to the
                // portals store once per resume.
                val locationState = locationClient.locationFlow.first { it?.location != null }
                val location = locationState?.location
                if (location != null) {
                    retrievePortalInterstitials.updateLocation(LocationModel(location.latitude, location.longitude))
                }
            }
        }

        // Observed with the view lifecycle owner and removed in onPause.
        distanceInterrupterViewModel.distanceInterrupterDialogCommand.observe(viewLifecycleOwner, distanceInterrupterDialogObserver)
        rateLimitCardViewModel.showSlowdownIfEligible()

        binding.fabSuperLikeNew.setOnTouchListener(fabTouchListener)
        binding.fabYesNew.setOnTouchListener(fabTouchListener)

        // The flag is cleared before UpdateSelf is dispatched, so each request triggers one
        // update.
        if (SelfRefreshFlag.getInstance().isSelfUpdateNeeded) {
            SelfRefreshFlag.getInstance().isSelfUpdateNeeded = false
            swiperViewModel.dispatchAction(SwiperAction.UpdateSelf)
        }

        // Any change of the primary user stops the bomb timer.
        swlyTooltipJob?.cancel()
        val primaryUser = binding.swiperPager.primaryUser
        swlyTooltipJob =
            lifecycleScope.launch {
                primaryUser.collect {
                    clearAlcBombTimer()
                }
            }

        // Dismissing the tutorial tells the view model, records the event, stores that it was seen
        // and hides the overlay.
        binding.swiperYuzuTutorial.setOnClickListener {
            swiperViewModel.dispatchAction(SwiperAction.SwipeTutorialDismissed)
            eventTrackingManager.track(AnalyticsEventBuilder().name("SwipeTutorial").build())
            prefs.hasSeenSwipeTutorial = true
            binding.swiperYuzuTutorial.visibility = View.GONE
        }

        // Raised above the other views so the tutorial covers them; the notes tooltip container
        // gets a higher z.
        binding.swiperYuzuTutorial.bringToFront()
        binding.swiperYuzuTutorial.elevation = 50f
        // shows notes contextual tooltip behind the tutorial when it is active
        binding.fabYuzuNotesContextualContainer.translationZ = 60f

        val contextualMenu = FeatureFlags.ContextualMenu
        // The three flags are mutually exclusive: the notes menu takes priority, the plain menu
        // shows only without it, and the send-note button only when neither menu shows and the
        // view model marks it visible. For example, with notes disabled and contextual options on,
        // only the plain menu appears.
        binding.showNotesContextualMenu =
            contextualMenu.isEnabled() &&
            AppBehaviorAccessor.appBehavior.shouldShowContextualOptions &&
            FeatureFlags.NotesEnabled.isEnabled() &&
            appConfiguration.isNotesEnabled.value
        binding.showContextualMenu =
            contextualMenu.isEnabled() &&
            AppBehaviorAccessor.appBehavior.shouldShowContextualOptions &&
            binding.showNotesContextualMenu == false
        binding.showSendNoteButton =
            binding.showNotesContextualMenu == false &&
            binding.showContextualMenu == false &&
            swiperViewModel.state.value.sendNoteButtonVisibility == View.VISIBLE

        swiperViewModel.dispatchAction(SwiperAction.ViewResumed)
        // The bomb timer starts with whether the pager currently holds a rate card item.
        swlyAlcInterstitialViewModel.startBombTimer(binding.swiperPager.hasRateCardItem())

        val currentUser = binding.swiperPager.primaryUser
        drawerCloseJob?.cancel()
        // Collected in the view lifecycle scope and cancelled on the next resume; every
        // primary-user change closes the drawer.
        drawerCloseJob = viewLifecycleOwner.lifecycleScope.launch {
            currentUser.collect {
                reactionDrawerViewModel.dispatchAction(ReactionDrawerAction.DrawerClosed)
            }
        }

        // Text is chosen again on each resume, so a changed visibility setting shows up when
        // returning.
        updateEmptyStatePrompts()
    }

    fun updateEmptyStatePrompts() {
        val isPauseProfilePresentationEnabled =
            FeatureFlags.PauseProfilePresentation.isEnabled() && appConfiguration.profileVisibility.value.value == 1

        binding.startSwipingPrompt.text =
            getString(if (isPauseProfilePresentationEnabled) R.string.start_swiping_local_prompt else R.string.start_swiping)

        binding.startSwipingSubprompt.text =
            getString(
                if (isPauseProfilePresentationEnabled) R.string.start_swiping_local_subprompt else R.string.start_swiping_sub_prompt,
            )

        binding.turnOnVisibility.text =
            getString(
                if (isPauseProfilePresentationEnabled) R.string.turn_on_discovery else R.string.turn_on_visibility,
            )
    }

    fun showBoostActiveDialog() {
        // The remaining boost time is read when the dialog is created.
        BoostActiveDialogFragment.newInstance(memberManager.getBoostTimeRemaining())
            .show(parentFragmentManager.beginTransaction(), BoostActiveDialogFragment.TAG)
    }

    fun showBoostInterstitial() {
        val dialogFragment = BoostYourProfileDialogFragment()

        dialogFragment.show(parentFragmentManager.beginTransaction(), BoostYourProfileDialogFragment.getTag())
    }

    override fun handleState(state: MviState) {
        when (state) {
            is SwiperConfigState.Loaded -> {
                // Prevent config from being reset
                if (!::swipeConfigItems.isInitialized) {
                    swipeConfigItems = state.configItems

                    // The pager receives the config before the first search starts, together with
                    // the CSI indexes from the same state.
                    setUpPager()
                    swiperViewModel.startSearch(csiIndexes = state.csiIndexes)
                }
            }

            is SwiperState.SwiperItemsLoaded -> {
                // Each new batch of items resets the slowdown state.
                rateLimitCardViewModel.resetSlowdownState()
            }

            is SwiperState.UpdateRewindBoostState -> {
                // A pager that needs reloading starts a new search; otherwise an empty pager shows
                // its empty state; otherwise nothing changes.
                if (binding.swiperPager.needsReload()) {
                    swiperViewModel.startSearch()
                } else if (binding.swiperPager.childCount == 0) {
                    binding.swiperPager.showEmptyState()
                }
            }

            is SwiperState.RateLimitReached -> {
                // Dating details, when present, are passed on to the rate limit view model.
                state.datingDetails?.let { rateLimitCardViewModel.launchDatingDetails(it) }
            }

            is SwiperState.LockedToggleType -> {
                showDateModePrompt()
            }

            is RateLimitCardState.SlowdownReached -> {
                showRateLimitPrompt()
            }

            is RateLimitCardState.SlowdatingRemoved -> {
                reloadSwiper()
            }

            is SwiperState.Loading -> {
                // Loading clears every card so stale profiles are never shown alongside new
                // results.
                binding.swiperPager.clearAllCards()
            }

            is SwlyALCInterstitialState.ShowBombTimer -> {
                // At most one bomb view; its start offset depends on whether other menu items
                // already exist, and it is appended after them.
                if (menuViews.none { it is AlcBombView }) {
                    val alcBombView = AlcBombView(requireContext())
                    val dimenPx =
                        resources.getDimensionPixelSize(
                            if (menuViews.isNotEmpty()) {
                                R.dimen.contextual_menu_start_with_timer
                            } else {
                                R.dimen.contextual_menu_start_without_timer
                            },
                        )
                    alcBombView.start(state.endDate, swlyAlcInterstitialViewModel, this, dimenPx)
                    addLeftContextMenuItem(menuViews.size, alcBombView)
                    (activity as? ContextualMenuRegistrar)?.register(this)
                }
            }
        }
    }

    override fun handleCommand(command: MviCommand) {
        when (command) {
            is ProfileQualityCommand.OpenProfileCompletion -> {
                profileQualityResult.launch(CreateUserActivity.createIntent(requireActivity(), true))
            }

            is ProfileQualityCommand.DismissProfileCompletion -> {
                reloadSwiper()
            }

            is SwiperCommand.LoadAdvancedFilters -> {
                // Filter changes are animated with a 100 ms transition only when the command asks
                // for it.
                if (command.animateFilterChanges) {
                    TransitionManager.beginDelayedTransition(
                        binding.root as ViewGroup,
                        AutoTransition().setDuration(100L),
                    )
                }
                binding.filters = command.filters
            }

            is SwiperCommand.ShowPersonalizeTooltip -> {
                // The tooltip anchors to the profile card inside the first menu view; without one
                // no tooltip appears.
                val anchor =
                    menuViews.firstOrNull()?.findViewById<View>(
                        R.id.user_profile_card,
                    )
                if (anchor != null) {
                    (activity as? GenericTooltip.TooltipProvider)?.getTooltip()?.showBelow(
                        getString(R.string.personalize_tooltip),
                        PERSONAL_TOAST_MESSAGE_DURATION,
                        anchor,
                        R.style.TooltipPersonalize,
                    ) { swiperViewModel.dispatchAction(SwiperAction.PersonalizeTooltipTapped) }
                }
            }

            is SwiperCommand.ShowPriorityLikesDrawer -> {
                activity?.let {
                    PriorityLikesDialogFragment.show(it.supportFragmentManager)
                }
            }

            is SwiperCommand.LoadUsersIntoSwiper -> {
                loadItems(command.swiperItems, command.resetSwiper)
            }

            is SwiperCommand.GoToFullScreenPhoto -> {
                val photoUrl = command.photoUrl
                // Photos are opened with flagSecure unless the view model is in connection mode.
                val flagSecure = !swiperViewModel.isConnection
                startActivity(PhotoActivity.newIntent(requireContext(), photoUrl, flagSecure))
            }

            is SwiperCommand.GoToStickerDetails -> {
                openStickerDetails(command)
            }

            is SwiperCommand.GoToTikTokVideo -> {
                // Requires a primary user, whose name goes into the title; otherwise the video is
                // not opened.
                val user = binding.swiperPager.primaryUser.value
                if (user != null) {
                    val title = resources.getString(R.string.profile_fragment_player_title, user.name)
                    startActivity(
                        TikTokWebActivity.createIntent(requireContext(), title, command.url),
                    )
                }
            }

            is SwiperCommand.ScrollToTop -> {
                binding.swiperPager.scrollUserListToTop()
            }

            is SwiperCommand.ReportUser -> {
                val fragmentManager = requireActivity().supportFragmentManager
                // A report dialog is only created when none with that tag exists in the activity.
                if (fragmentManager.findFragmentByTag(ReportDialogFragment.getTagName()) == null) {
                    val reportDialog = ReportDialogFragment.createInstance(command.user.id, false)
                    reportDialog.reportBlocks.subscribe(
                        object : DisposableObserver<Report>() {
                            override fun onComplete() = Unit

                            override fun onNext(report: Report) {
                                // A missing tracking id or concern detail becomes an empty string
                                // and a missing report type becomes 0.
                                swiperViewModel.dispatchAction(
                                    SwiperAction.ReportConfirmed(
                                        report.userId,
                                        command.user.trackingId ?: "",
                                        report.concern?.detail ?: "",
                                        report.concern?.reportType ?: 0,
                                    ),
                                )
                            }

                            override fun onError(e: Throwable) = Unit
                        },
                    )
                    reportDialog.show(fragmentManager, ReportDialogFragment.getTagName())
                }
            }

            is SwiperCommand.ShowBoostInterstitial -> {
                showBoostInterstitial()
            }

            is SwiperCommand.ShowRateCard -> {
                // Promotion and None are offered only with AlcDiscounts enabled and a boost or
                // super like card; any other combination passes null. For example, the flag on
                // with a subscription card gives null.
                var offerTypes: List<OfferType>? = listOf(OfferType.Promotion, OfferType.None)
                if (!FeatureFlags.AlcDiscounts.isEnabled() ||
                    !listOf(RateCardType.BoostType, RateCardType.SuperLikeType).contains(command.rateCardType)
                ) {
                    offerTypes = null
                }

                // The command's own user is used unless pullUserFromPager is set; then the pager's
                // primary user. With no primary user and only prompts in the pager, a YES swipe is
                // animated instead of any rate card.
                if (!command.pullUserFromPager) {
                    command.rateCardType.launch(
                        requireContext(),
                        command.source,
                        command.event,
                        rateCardResult,
                        command.user,
                        offerDetailsType = offerTypes,
                    )
                    return
                }
                val user = binding.swiperPager.primaryUser.value
                if (user != null) {
                    command.rateCardType.launch(
                        requireContext(),
                        command.source,
                        command.event,
                        rateCardResult,
                        user,
                        offerDetailsType = offerTypes,
                    )
                    return
                }
                if (binding.swiperPager.containsOnlyPrompts()) {
                    attemptDecision(SwipeDecision.YES)
                }
            }

            is SwiperCommand.ShowBoostActiveDialog -> {
                showBoostActiveDialog()
            }

            is SwiperCommand.ShowBoostActiveBottomSheet -> {
                showBoostActiveBottomSheet()
            }

            is SwiperCommand.ShowSWLYPopup -> {
                showSwlyPopup(command.popularLikes)
            }

            is SwiperCommand.ShowSubscriptions -> {
                command.rateCardType.launch(
                    requireContext(),
                    command.source,
                    command.event,
                    subscriptionRateCardResult,
                    command.user,
                )
            }

            is SwiperCommand.PlayVoicePrompt -> {
                playVoicePrompt(command)
            }

            is SwiperCommand.PauseVoicePrompt -> {
                pauseVoicePrompt()
            }

            is SwiperCommand.ResetVoicePrompt -> {
                stopVoicePrompt()
            }

            is SwiperCommand.PlayRewindDeclined -> {
                animateRewind()
            }

            is SwiperCommand.PlayRewind -> {
                playRewind(command.user)
            }

            is SwiperCommand.ResetSwipe -> {
                binding.swiperPager.insertUser(command.user)
            }

            is SwiperCommand.AttemptDecision -> {
                // With a primary user the decision passes through. Otherwise, when the pager holds
                // only prompts or a CSI card, SUPER becomes YES, and with only prompts any
                // decision other than NO shows the intercept overlay. With none of these nothing
                // is animated. Example: prompts only plus SUPER shows the overlay and animates
                // YES.
                val swipeDecision: SwipeDecision? =
                    if (binding.swiperPager.primaryUser.value != null) {
                        command.decision
                    } else if (binding.swiperPager.containsOnlyPrompts() || binding.swiperPager.hasCsiCard()) {
                        if (binding.swiperPager.containsOnlyPrompts() && command.decision != SwipeDecision.NO) {
                            binding.swiperIntercept.visibility = View.VISIBLE
                        }
                        if (command.decision == SwipeDecision.SUPER) {
                            SwipeDecision.YES
                        } else {
                            command.decision
                        }
                    } else {
                        null
                    }

                swipeDecision?.let { attemptDecision(it) }
            }

            is SwiperCommand.ShowUserMatched -> {
                showUserMatched(
                    command.user,
                    command.mySearchMode,
                    command.theirSearchMode,
                    command.sentReactionTypeId,
                    command.receivedReactionTypeId,
                )
            }

            is SwiperCommand.LoadAds -> {
                adManager?.loadAds(command.selfUser)
            }

            is SwiperCommand.Error -> {
                showErrorDialog()
            }

            is SwiperCommand.CheckForInterrupters -> {
                checkForInterrupters()
            }

            is SwiperCommand.ShowBoostSummary -> {
                // The A/B flag chooses the bottom sheet; otherwise the older summary dialog is
                // shown.
                if (command.isRiveABTestEnabled) {
                    showBoostActiveBottomSheet(command.summary)
                } else {
                    BoostSummaryDialogFragment.newInstance(command.summary)
                        .show(parentFragmentManager, "BoostSummaryDialogFragment")
                }
            }

            is SwiperCommand.MaybeShowLikeUpgradeModal -> {
                // The like-upgrade view model decides whether to show its modal; it answers with
                // ShowLikeUpgradeModal or DoSwiperComplete.
                swiperLikeUpgradeModalViewModel.dispatchAction(LikeUpgradeModalAction.SwiperDecisionAttempted(command.data))
            }

            is SwiperCommand.InjectSurvey -> {
                val survey = command.survey
                // Surveys flagged for the swiper become a card; others open as a separate
                // fragment.
                if (survey.surveyTemplate.displaysInSwiper) {
                    binding.swiperPager.showSurveyCard(survey, surveyInterstitialViewModel, this)
                } else {
                    SurveyInterstitialFragment.newInstance(survey)
                        .showSafely(parentFragmentManager, SurveyInterstitialFragment.TAG)
                }
            }

            is ConnectionsOptionsCommand.ShowBlockConfirmation -> {
                val builder = AlertDialog.Builder(requireContext())
                val title = getString(R.string.alert_are_you_sure_question, command.username)
                val message = getString(R.string.alert_are_you_sure_block, command.username)
                builder.setMessage(message).setTitle(title)
                // Only the positive button confirms the block; cancel does nothing.
                builder.setPositiveButton(R.string.alert_block_user) { _, _ ->
                    swiperViewModel.dispatchAction(SwiperAction.ConfirmBlockTapped(command.userId))
                }
                builder.setNegativeButton(android.R.string.cancel, null)
                val dialog = builder.create()
                dialog.show()
            }

            is ConnectionsOptionsCommand.CloseConnection -> {
                binding.swiperPager.animateBlockForUser(command.userId)
            }

            is ConnectionsOptionsCommand.ErrorBlocking -> {
                showErrorDialog()
            }

            is ConnectionsOptionsCommand.ErrorReporting -> {
                showErrorDialog()
            }

            is LikeUpgradeModalCommand.ShowLikeUpgradeModal -> {
                // The modal's own view model is fragment-scoped, separate from
                // swiperLikeUpgradeModalViewModel.
                SuperLikesModalFragment.createInstance().show(parentFragmentManager, "LikeUpgradeModalFragment")

                // Update number of times we've displayed the modal
                prefs.likeUpgradeModalShownCount++
            }

            is LikeUpgradeModalCommand.DoSwiperComplete -> {
                // The action carried by the command is dispatched unchanged to finish the original
                // swipe.
                swiperViewModel.dispatchAction(command.data)
            }

            is RateLimitCardCommand.GoToPeopleMissedScreen -> {
                startActivity(PeopleYouMissedActivity.createIntent(requireContext(), command.slowDatingReview))
            }

            is SurveyInterstitialCommand.LaunchBrowser -> {
                startActivity(Intent(Intent.ACTION_VIEW, command.uri))
            }

            is SurveyInterstitialCommand.NavigateToTab -> {
                val navMenuId = command.ctaAction.navMenuId
                // Resolution order: a nav item matching the menu id, then a CTA destination built
                // from the action, then the swiper tab. A CTA destination opens its capture
                // intent; anything else is treated as a NavMenuOption and navigated to with
                // sourceOrigin Interstitial.
                val destination: Any =
                    navMenuId?.let { configManager.navResolver.findNavItemByMenuId(it) }
                        ?: CtaDestination.fromAction(command.ctaAction)
                        ?: BaseNavItem.SwiperNavItem
                if (destination is CtaDestination) {
                    startActivity(destination.createCaptureIntent(requireContext()))
                    return
                }
                val bundle = Bundle()
                bundle.putString("sourceOrigin", "Interstitial")
                navViewModel.navigateTo((destination as NavMenuOption).id, requireActivity(), extraData = bundle)
            }

            is SurveyInterstitialCommand.Dismiss -> Unit

            is SwiperCommand.InjectSwlyAlcInterstitial -> {
                binding.swiperPager.showRateCard(
                    requireActivity(),
                    swlyAlcInterstitialViewModel,
                    viewLifecycleOwner,
                    command.rateCard,
                )
            }

            is SwiperCommand.InjectGenderFilterInterstitial -> {
                binding.swiperPager.showGenderFilter(genderFilterInterstViewModel)
            }

            is SwlyALCInterstitialCommand.OpenChest -> {
                // Falls back to the default search mode when none is selected.
                val searchMode = swiperViewModel.searchModeState.value?.searchMode ?: SearchMode.defaultMode()
                SwlyCarouselActivity.start(requireActivity(), command.users, searchMode)
                // The chest card is swiped right two seconds after the carousel opens.
                binding.swiperPager.postDelayed(
                    { binding.swiperPager.animateDecision(SwipeDecision.YES) },
                    DELAYED_ANIMATION_TIME,
                )
            }

            is SwlyALCInterstitialCommand.Dismiss -> {
                binding.swiperPager.animateDecision(SwipeDecision.NO)
            }

            is SwlyALCInterstitialCommand.ShowError -> {
                // The rate card is swiped away only when the error dialog's button is tapped.
                showErrorDialog {
                    binding.swiperPager.animateDecision(SwipeDecision.NO)
                }
            }

            is SwiperCommand.ShowPowerBoostCard -> {
                // The card's activate and dismiss callbacks go back to the view model as actions.
                binding.swiperPager.showPowerBoostCard(
                    command.showNow,
                    command.model,
                    { swiperViewModel.dispatchAction(SwiperAction.ActivatePowerBoostTapped) },
                    { swiperViewModel.dispatchAction(SwiperAction.DismissPowerBoostTapped) },
                )
            }

            is SwiperCommand.DismissPowerBoostCard -> {
                binding.swiperPager.removePowerBoostCard()
            }

            is SwiperCommand.ShowRateCardFromPowerBoostCard -> {
                showRateCardForOrigin(SourceOrigin.SWIPER_CARD, SourceEvent.BOOST_CTA, powerBoostCardRateCardResult)
            }

            is SwiperCommand.AddYourOwnPrompt -> {
                trackEvent(AnalyticsEvent.PROMPTS_BANNER_ADD_PROMPT_TAPPED)

                val prompt = VoicePrompt(null, 0, null, null, null, null, null)
                startActivity(SelectPromptActivity.createVoiceIntent(requireContext(), prompt, null))
            }

            is SwiperCommand.ShowMissedMatchToast -> {
                val activity = requireActivity()

                // The toast duration comes from config; tapping it opens the tier-one rate card
                // for the user.
                rtnToastView?.showToast(
                    lifecycleScope,
                    RtnSource.Default,
                    command.title,
                    getString(R.string.banner_tap_to_open),
                    R.drawable.icon_missed_match_toast,
                    command.icon,
                    null,
                    appConfiguration.missedMatchToastDuration.value,
                    onClick = {
                        val launcher = if (isAdded) rewindLauncher else null
                        trackEvent(AnalyticsEvent.TAPPED_MISSED_MATCH_TOAST)
                        RateCardType.TierOneType.launch(
                            activity,
                            SourceOrigin.MISSED_MATCH,
                            SourceEvent.MISSED_MATCH_TOAST,
                            launcher,
                            command.user,
                        )
                    },
                )

                trackEvent(AnalyticsEvent.DISPLAYED_MISSED_MATCH_TOAST)
            }

            is SwiperCommand.HideMissedMatchToast -> {
                rtnToastView?.hide()
            }

            is SwiperCommand.OpenSwiperSettingsActivity -> {
                openSettings(command.turnOnDating)
            }

            is SwlyALCInterstitialCommand.ShowFullScreenAlcRateCard -> {
                val intent = SwlyAlcRateCardActivity.createIntent(requireActivity(), command.swlyAlcModel)
                val searchMode = swiperViewModel.searchModeState.value?.searchMode ?: SearchMode.defaultMode()
                // The selected or default search mode is added to the intent before launch.
                searchMode.putInto(intent)
                swlyAlcRateCardResult.launch(intent)
            }

            is SwlyALCInterstitialCommand.ClearTimer -> {
                clearAlcBombTimer()
            }

            is SwiperCommand.ShowCrossSellModal -> {
                showCrossSellModal()
            }

            is SwiperCommand.ShowDatingIntentPopup -> {
                // The fragment tag is the event's sourceOrigin.
                val properties = HashMap<String, String>()
                properties["sourceOrigin"] = TAG
                eventTrackingManager.track(
                    AnalyticsEventBuilder()
                        .name("DATING_INTENT_REVEALED")
                        .properties(properties)
                        .build(),
                )

                DatingIntentFragment.show(parentFragmentManager)
            }

            is SwiperCommand.SendNote -> {
                val intent = SendNoteActivity.createIntent(requireContext(), command.user)
                sendNoteResult.launch(intent)

                activity?.overridePendingTransition(2130772061, 0)
            }

            is SwiperCommand.ShowNotesIntro -> {
                val intent = NotesIntroInterstitialActivity.createIntent(requireContext(), command.user)
                notesIntroLauncher.launch(intent)
            }

            is SwiperCommand.RevealUserDatingIntents -> {
                reloadSwiper()
            }

            is SwiperCommand.ShowNotesRateCard -> {
                // The result listener is registered before the rate card is shown; a returned user
                // triggers note handling once the fragment is resumed.
                setFragmentResultListener("rateCardResult") { _, data ->
                    val user = data.getParcelable<User>("keyUser")
                    if (user != null) {
                        lifecycleScope.launchWhenResumed {
                            swiperViewModel.dispatchAction(SwiperAction.ProceedToHandleNotes(user))
                        }
                    }
                }
                GemRateCardFragment.show(
                    parentFragmentManager,
                    command.rateCard,
                    SourceOrigin.MAIN,
                    SourceEvent.NOTES_SWIPER_BUTTON_TAPPED,
                    command.user,
                )
            }

            is SwiperCommand.ShowNotesRateCardError -> {
                showErrorDialog()
            }

            is SwiperCommand.ShowBoostOptions -> {
                // handleCommand is passed as the sheet's callback, so commands such as
                // DisplayRateCard come back through this method.
                BoostSelectionBottomSheet.show(command.source, parentFragmentManager, ::handleCommand)
            }

            is BoostSelectionCommand.DisplayRateCard -> {
                showRateCardForOrigin(SourceOrigin.MAIN, SourceEvent.BOOST_DRAWER, boostSelectionRateCardResult)
            }

            is SwiperCommand.CheckModerationConsents -> {
                checkModerationConsents(command.currentUser)
            }

            is MessageModerationCommand.Show -> {
                MessageModerationDialogFragment.show(parentFragmentManager)
            }

            is MessageModerationCommand.Done -> {
                // Note handling continues only when the moderation flow says it should.
                if (command.shouldFinishHandling) {
                    swiperViewModel.dispatchAction(SwiperAction.ProceedToHandleNotes(command.currentUser))
                }
            }

            is SwiperCommand.LaunchCaptureDordaRia -> {
                // Bound to the view lifecycle, so the result is ignored if the view is gone when
                // the interest screen returns.
                parentFragmentManager.setFragmentResultListener(
                    "requestCurrentInterestUpdated",
                    viewLifecycleOwner,
                ) { _, bundle -> onCurrentInterestResult(bundle) }
                val transaction = parentFragmentManager.beginTransaction()
                // Challenge launches report the CHALLENGE origin, all others MAIN.
                val origin = if (command.isFromChallenge) SourceOrigin.CHALLENGE else SourceOrigin.MAIN
                transaction.add(
                    R.id.interstitial_container,
                    CaptureDordaRiaFragment.newInstance(
                        ArrayList(command.dordaRiaList),
                        origin,
                        isFromBlurredCard = command.isFromBlurredCard,
                    ),
                )
                // Added on top of the interstitial container and put on the back stack, so back
                // removes it.
                transaction.addToBackStack(TAG)
                transaction.commit()
            }

            is SwiperCommand.LaunchDordaRiaBottomSheet -> {
                DordaRiaBottomSheet.show(parentFragmentManager, command.currentInterest, command.selfUser)
            }

            is GenderFilterInterstitialCommand.TryGenderFilter -> {
                openSettings()
                binding.swiperPager.postDelayed(
                    { binding.swiperPager.animateDecision(SwipeDecision.NO) },
                    DELAYED_ANIMATION_TIME,
                )
            }

            is SwiperCommand.RequestPushPermission -> {
                // Nothing happens when permission is already granted; otherwise the request is
                // recorded and launched once the lifecycle is at least started.
                if (!notifyClient.hasPermission(requireContext())) {
                    prefs.hasRequestedPushPermission = true
                    viewLifecycleOwner.lifecycleScope.launch {
                        lifecycle.withStarted { notifyClientLauncher.launch() }
                    }
                }
            }

            is GenderFilterInterstitialCommand.DismissGenderFilterInterstitial -> {
                binding.swiperPager.animateDecision(SwipeDecision.NO)
            }

            is SwiperCommand.ShowReactionsInterstitial -> {
                // The reactions and discounts interstitials share the same animations, container
                // and back-stack name.
                val transaction = parentFragmentManager.beginTransaction()
                val reactionsInterstitial = ReactionsInterstitialFragment.newInstance()
                transaction.setCustomAnimations(
                    R.anim.no_change,
                    R.anim.dismiss_right,
                    R.anim.dismiss_left,
                    R.anim.fade_out,
                )
                transaction.add(R.id.interstitial_container, reactionsInterstitial)
                transaction.addToBackStack(TAG)
                transaction.commit()
            }

            is SwiperCommand.ShowAlcDiscountsInterstitial -> {
                val transaction = parentFragmentManager.beginTransaction()
                val alcDiscountsInterstitial = AlcDiscountsInterstitialFragment.newInstance()
                transaction.setCustomAnimations(
                    R.anim.no_change,
                    R.anim.dismiss_right,
                    R.anim.dismiss_left,
                    R.anim.fade_out,
                )
                transaction.add(R.id.interstitial_container, alcDiscountsInterstitial)
                transaction.addToBackStack(TAG)
                transaction.commit()
            }

            is ReactionDrawerCommand.ShowWelcomeToast -> {
                rtnToastView?.showToast(
                    lifecycleScope,
                    RtnSource.Default,
                    getString(R.string.reaction_welcome_toast_header),
                    getString(R.string.reaction_welcome_toast_body),
                    R.drawable.icon_more,
                    null,
                    command.imageUrl,
                    2,
                    false,
                    onClick = { },
                )
            }

            is ReactionDrawerCommand.ShowReaction -> {
                val reactionAnimation = binding.reactionAnimation
                // The pager's reaction animation runs only after the overlay animation completes
                // and has been hidden.
                reactionAnimation.onCompleteListener = {
                    reactionAnimation.showReaction.value = false
                    binding.swiperPager.animateReaction(command.reactionTypeId, command.contextTrackingId)
                }
                reactionAnimation.showReaction.value = true
            }

            is ReactionDrawerCommand.ShowReactionError -> {
                showErrorDialog()
            }

            is SwiperCommand.DisplayChallengeCompleteBottomSheet -> {
                ChallengeCompleteBottomSheet.show(parentFragmentManager)
            }

            is SwiperCommand.LaunchDiscountRateCard -> {
                // No result launcher is passed, so this rate card's outcome is not handled here.
                command.type.launch(
                    requireActivity(),
                    command.origin,
                    command.event,
                    offerDetailsType = listOf(command.offerType),
                )
            }

            is SwiperCommand.ShowGarteToTimer -> {
                // The bomb timer is stopped first; if a discount timer is already in the menu
                // nothing more is done.
                clearAlcBombTimer()
                if (menuViews.any { it is RateCardTimerView }) return

                eventTrackingManager.track(AnalyticsEventBuilder().name("RATE_CARD_DISCOUNT_TIMER_DISPLAYED").build())
                val timerView = RateCardTimerView(requireContext())
                val dimenPx =
                    resources.getDimensionPixelSize(
                        if (menuViews.isNotEmpty()) {
                            R.dimen.contextual_menu_start_with_timer
                        } else {
                            R.dimen.contextual_menu_start_without_timer
                        },
                    )
                timerView.endAt.longValue = command.endAt
                timerView.onTap.value = { swiperViewModel.dispatchAction(SwiperAction.GarteToTimerTapped) }
                timerView.onFinish.value = { swiperViewModel.dispatchAction(SwiperAction.GarteToTimerFinished) }
                // Appended after existing menu items; its margin is set on the layout params
                // afterwards.
                addLeftContextMenuItem(menuViews.size, timerView)
                (activity as? ContextualMenuRegistrar)?.register(this)

                val params = timerView.layoutParams as ViewGroup.MarginLayoutParams
                params.marginStart = dimenPx
                timerView.layoutParams = params
            }

            is SwiperCommand.RemoveGarteToTimer -> {
                val onScreen = menuViews.filterIsInstance<RateCardTimerView>()
                // The dismissal is tracked and the menu re-registered only when a timer was
                // actually on screen.
                if (onScreen.isNotEmpty()) {
                    eventTrackingManager.track(AnalyticsEventBuilder().name("RATE_CARD_DISCOUNT_TIMER_DISMISSED").build())
                    filterViews { it is RateCardTimerView }
                    (activity as? ContextualMenuRegistrar)?.register(this)
                }
            }
        }
    }

    private fun showCrossSellModal() {
        var dialog: DialogFragment? = null
        // The callback reads dialog after assignment, so the modal can dismiss itself before the
        // view model is told.
        dialog =
            swiperViewModel.createWelsaNiaDialog(requireContext()) {
                dialog?.dismiss()
                swiperViewModel.dispatchAction(SwiperAction.CrossSellModalDismissed)
            }

        dialog?.show(parentFragmentManager, null)
    }

    fun reloadSwiper() {
        // The child cards have to be cleared before new profiles are requested
        binding.swiperPager.clearAllCards()

        // With non-empty config a new search starts right away; otherwise the config is loaded and
        // the search starts from its Loaded state.
        if (::swipeConfigItems.isInitialized && swipeConfigItems.isNotEmpty()) {
            swiperViewModel.startSearch()
            return
        }
        swiperConfigViewModel.loadConfig()
    }

    fun setUpPager() {
        // Needs swipeConfigItems to be set, which handleState does just before calling this.
        binding.swiperPager.initialize(
            swiperViewModel,
            tikTokVideosViewModel,
            rateLimitCardViewModel,
            reactionDrawerViewModel,
            this,
            swipeConfigItems,
            player,
        )
    }

    fun checkForInterrupters() {
        // Order per call: ad check, portals counter, toast hiding, then the distance interrupter
        // for the current primary user.
        maybeInjectAd()
        maybeShowPortals()
        hideRtnToast()

        val primaryUser = binding.swiperPager.primaryUser.value
        if (primaryUser != null) {
            distanceInterrupterViewModel.onUserSwiped(primaryUser)
        }
    }

    fun maybeInjectAd() {
        if (shouldInjectAd()) {
            val ad = createAdCard()
            if (ad != null) {
                binding.swiperPager.showAd(ad)
            }
        }
    }

    fun hideRtnToast() {
        val view = rtnToastView
        // Hides the toast only when it exists and is visible.
        if (view != null && view.visibility == View.VISIBLE) {
            rtnToastView?.hide()
        }
    }

    /**
     * An ad is injected once the swipe count reaches the ad interval and an ad is ready;
     * shortly before that, the next ad is prefetched.
     */
    fun shouldInjectAd(): Boolean {
        val swipeCount = swipeCountManager.getAdvertisementCount()
        // A pager holding only prompts never gets an ad, though the count keeps growing. With
        // adInterval 10, counts 0 to 4 do nothing, 5 to 9 prefetch, and 10 or more returns true if
        // an ad is ready or requests one.
        if (binding.swiperPager.containsOnlyPrompts()) {
            return false
        }
        if (swipeCount >= adInterval) {
            if (adManager?.isAdReady() == true) {
                return true
            }
            adManager?.requestAd()
            return false
        }
        if (swipeCount + AD_SWIPE_PREFETCH >= adInterval) {
            adManager?.prefetchAd()
        }
        return false
    }

    fun createDateModePrompt(): SwipeablePrompt<SwiperViewModel> {
        val prompt = SwipeablePrompt<SwiperViewModel>(this)
        val promptBinding = SwiperDateModeBinding.inflate(LayoutInflater.from(context), binding.swiperPager, false)
        // Each date mode prompt gets a new listener, while rate limit prompts share one.
        prompt.bind(DateModePromptView(promptBinding), swiperViewModel, SwipeablePromptListener())
        return prompt
    }

    fun createRateLimitPrompt(): SwipeablePrompt<RateLimitCardViewModel> {
        val prompt = SwipeablePrompt<RateLimitCardViewModel>(this)
        val promptBinding: RateLimitCardBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), 2131558808, binding.swiperPager, false)
        prompt.bind(RateLimitPromptView(promptBinding), rateLimitCardViewModel, swipeablePromptListener)
        return prompt
    }

    fun createAdCard(): SwipeableAd? {
        // Returns null when the ad manager has no loaded ad or does not exist.
        val ad = adManager?.takeLoadedAd() ?: return null
        val swipeableAd = SwipeableAd()

        val adView: AdView =
            if (isUpsellAdsEnabled.isEnabled()) {
                val adBinding: UpsellAdBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(context), 2131558787, binding.swiperPager, false)
                UpsellAdView(adBinding)
            } else {
                val adBinding: AdBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(context), 2131558737, binding.swiperPager, false)
                BindingAdView(adBinding)
            }
        swipeableAd.bind(adView, ad, swipeableAdListener)
        return swipeableAd
    }

    fun showRateLimitPrompt() {
        val item = createRateLimitPrompt()
        binding.swiperPager.showPrompt(item)
    }

    fun showDateModePrompt() {
        binding.swiperPager.showPrompt(createDateModePrompt())
        // Both super like tooltips are hidden while the date mode prompt is shown.
        binding.superLikeTooltipLayout.visibility = View.GONE
        binding.superLikeTooltipLayoutNew.visibility = View.GONE
    }

    fun animateRewind() {
        binding.rewind.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.shake_bigger))
    }

    fun loadItems(
        swiperItems: List<SwiperItem>,
        reset: Boolean,
    ) {
        // Reset clears existing cards first; otherwise the new items are added after those already
        // queued.
        if (reset) binding.swiperPager.clearAllCards()
        binding.swiperPager.enqueueItems(swiperItems)
    }

    fun removeAd() {
        // Same reset as swiping an ad: count restarted, ad manager cleared, card removed.
        swipeCountManager.resetAdvertisementCount()
        adManager?.clearCurrentAd()
        binding.swiperPager.removeAd()
    }

    fun playRewind(user: User) {
        // The user is put back on the pager with the rewind decision.
        binding.swiperPager.rewindToUser(SwipeDecision.REWIND, user)
    }

    fun attemptDecision(decision: SwipeDecision) {
        // SUPER and every other decision reach animateDecision unchanged.
        if (decision == SwipeDecision.SUPER) {
            binding.swiperPager.animateDecision(SwipeDecision.SUPER)
            return
        }
        binding.swiperPager.animateDecision(decision)
    }

    fun maybeShowPortals() {
        // The counter is incremented on every call before the other conditions are checked, so
        // swipes made while the feature is off still count. Portals fire once the incremented
        // count reaches portalsInterval, and the count then starts again. With the default of 12,
        // the first is the 12th call.
        if (++portalsSwipeCount >= portalsInterval &&
            !showPortalsProcessing &&
            FeatureFlags.PortalsEnabled.isEnabled() &&
            swiperViewModel.isInPortalsTest()
        ) {
            // The count restarts as soon as all conditions hold, even when there are no contests,
            // so an empty list waits another full interval.
            portalsSwipeCount = 0
            val contests = portals?.contests
            if (contests != null && contests.isNotEmpty()) {
                showPortalsProcessing = true
                showPortals()
            }
        }
    }

    fun showPortals() {
        showPortalsJob?.cancel()
        // Only the first contest is shown; the processing flag is cleared after the coroutine
        // finishes, whether or not a contest existed.
        showPortalsJob =
            lifecycleScope.launch {
                val contest = portals?.contests?.firstOrNull()
                if (contest != null) {
                    SurveyInterstitialFragment.newInstance(contest)
                        .showSafely(parentFragmentManager, SurveyInterstitialFragment.TAG)
                }
                showPortalsProcessing = false
            }
    }

    fun checkLocationRequirements() {
        lifecycleScope.launch {
            // Runs in lifecycleScope; the result is handled by onLocationRequirementsChecked.
            val satisfied = locationClient.checkLocationSettings(requireContext())
            onLocationRequirementsChecked(satisfied)
        }
    }

    fun onLocationRequirementsChecked(satisfied: Boolean) {
        if (satisfied) {
            showLocationPromptIfNeeded()
            return
        }
        // Unsatisfied settings finish the hosting activity, if any.
        activity?.finish()
    }

    private fun showLocationPromptIfNeeded() {
        if (!locationClient.isLocationPermissionGranted(context)) {
            AnalyticsTracker.trackEventWithOrigin(TAG, AnalyticsEvent.LOCATION_PROMPT)
            // The dialog's two callbacks open app settings or log out with LocationDenied.
            locationDialog =
                LocationSettingsDialogFactory.createDialog(
                    requireContext(),
                    { openAppSettings() },
                    { (activity as? BaseSwipeActivity)?.logout(LogoutEvent.LocationDenied) },
                )
            return
        }
        if (mLocationPermInProgress) {
            mLocationPermInProgress = false
            AnalyticsTracker.trackEventWithOrigin(TAG, AnalyticsEvent.LOCATION_GRANTED)
        }
    }

    private fun openAppSettings() {
        try {
            // The flag is set before launching, so a later granted check is counted as granted
            // from settings.
            mLocationPermInProgress = true
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", activity?.packageName, null)
            startActivity(intent)
        } catch (e: Exception) {
            // Any failure to open settings is logged and the flag stays set.
            AppLogger.logError("SwipeApplication", e, e.message ?: "")
        }
    }

    fun checkModerationConsents(currentUser: User?) {
        messageModerationViewModel.initialize(currentUser = currentUser)
    }

    fun clearAlcBombTimer() {
        // Stops only the first bomb view; with none the call does nothing.
        val alcBombView = menuViews.filterIsInstance<AlcBombView>().firstOrNull() ?: return
        alcBombView.stopTimer()
    }

    fun showBoostActiveBottomSheet(summary: BoostSummary? = null) {
        BoostActiveBottomSheetFragment.show(parentFragmentManager, summary)
    }

    fun showUserMatched(
        user: User,
        mySearchMode: SearchMode,
        theirSearchMode: SearchMode,
        sentReactionTypeId: Int,
        receivedReactionTypeId: Int,
    ) {
        // The regular match screen is used when gem match is not forced and either Social is
        // supported or the match screen is enabled; otherwise the gem match screen opens. For
        // example, forced gem match always opens the gem screen.
        if (!AppBehaviorAccessor.appBehavior.isGemMatchForced() && appConfiguration.supportedSearchModes.value.contains(SearchMode.Social) ||
            !AppBehaviorAccessor.appBehavior.isGemMatchForced() && AppBehaviorAccessor.appBehavior.isMatchScreenEnabled()
        ) {
            matchActivityResult.launch(
                MatchActivity.createIntent(
                    requireContext(),
                    user.thumbnail ?: "",
                    mySearchMode,
                    theirSearchMode,
                    user,
                    sentReactionTypeId,
                    receivedReactionTypeId,
                ),
            )
            return
        }
        gemMatchResult.launch(
            GemMatchActivity.createIntent(requireContext(), user, notesHelper.hasUserNoteFlag(user)),
        )
    }

    fun showSwlyPopup(popularLikes: PopularUsers) {
        // Shown only with more than two popular likes, a null total counting as zero, and while
        // the fragment is added.
        if ((popularLikes.totalItems ?: 0) > 2 && isAdded) {
            val dialogFragment = SwlyPopupFragment.newInstance(popularLikes)
            dialogFragment.showAllowingStateLoss(childFragmentManager, "SwlyPopupFragment")
        }
    }

    fun showRateCardForOrigin(
        origin: SourceOrigin,
        event: SourceEvent,
        launcher: ActivityResultLauncher<Intent>,
    ) {
        // Always a boost rate card with Promotion and None offers; the caller picks origin, event
        // and result handler.
        RateCardType.BoostType.launch(
            requireContext(),
            origin,
            event,
            launcher,
            offerDetailsType = listOf(OfferType.Promotion, OfferType.None),
        )
    }

    fun openSettings(turnOnDating: Boolean = false) {
        // turnOnDating defaults to false.
        val intent =
            SettingsActivity.createIntent(requireContext(), false, getString(2131953073), false, turnOnDating)
        searchPreferencesResult.launch(intent)
    }

    private fun openStickerDetails(command: SwiperCommand.GoToStickerDetails) {
        // Uses the other user's first sticker; with none nothing opens. Ownership compares sticker
        // ids, and a featured sticker is one at selectedPosition 1.
        val sticker = command.user.userStickers?.firstOrNull() ?: return
        val alreadyOwned = command.selfUser.userStickers?.any { it.id == sticker.id } ?: false
        val hasFeaturedSticker = command.selfUser.userStickers?.any { it.selectedPosition == 1 } ?: false

        startActivity(
            StickerDetailsActivity.createIntent(
                requireContext(),
                sticker,
                alreadyOwned,
                hasFeaturedSticker,
                true,
                searchMode = swiperViewModel.searchModeState.value?.searchMode,
                user = command.user,
            ),
        )
    }

    private fun onCurrentInterestResult(bundle: Bundle) {
        // An updated interest refreshes the pager card; the toast also needs its bundle flag and
        // blurred interest enabled.
        if (bundle.getBoolean("requestCurrentInterestUpdated")) {
            PromptState.currentInterestUpdated = true
            binding.swiperPager.refreshCurrentInterest()
            if (bundle.getBoolean("requestCurrentInterestUpdatedShowToast") && isBlurredDordaRiaEnabled()) {
                showDordaRiaUpdatedToast()
            }
        }
        // The challenge-complete sheet depends on its own flag, independent of the update.
        if (bundle.getBoolean("ExtraDisplayDordaRiaChallengeCompleteBottomSheet")) {
            ChallengeCompleteBottomSheet.show(parentFragmentManager)
        }
    }

    /**
     * Both the feature flag and the config value must be true.
     */
    fun isBlurredDordaRiaEnabled(): Boolean =
        FeatureFlags.BlurredDordaRiaEnabled.isEnabled() && appConfiguration.blurredDordaRiaEnabled.value

    fun showDordaRiaUpdatedToast() {
        // The toast is shown only when hosted by MainActivity.
        val mainActivity = activity as? MainActivity ?: return
        Toast.makeText(mainActivity, R.string.currently_into_updated_toast_main, Toast.LENGTH_SHORT).show()
        AnalyticsTracker.trackEvent(AnalyticsEvent.BLURRED_CURRENTLY_INTO_TOAST_SEEN)
    }

    private fun showErrorDialog(onDismiss: () -> Unit = {}) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(2131952638)).setTitle(2131952640)
        // onDismiss runs only when the positive button is tapped.
        builder.setPositiveButton(2131952503) { _, _ -> onDismiss() }
        val dialog = builder.create()
        dialog.show()
    }

    private fun trackEvent(eventType: AnalyticsEvent) {
        eventTrackingManager.track(AnalyticsEventBuilder().name(eventType.name).build())
    }

    private fun playVoicePrompt(command: SwiperCommand.PlayVoicePrompt) {
        // With no source set, the command's source is prepared asynchronously; once prepared,
        // playback seeks to command.progress and starts. A call while any source is set resumes
        // the player without looking at command.source.
        if (currentMediaSource == null) {
            currentMediaSource = command.source
            try {
                player.setDataSource(command.source)
            } catch (e: Exception) {
                AppLogger.logError(TAG, e, e.message ?: "")
                // A rejected source resets the player and clears currentMediaSource, so the next
                // call tries again.
                player.reset()
                currentMediaSource = null
                return
            }
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build(),
            )

            player.setOnPreparedListener { preparedPlayer ->
                preparedPlayer.setOnCompletionListener {
                    command.onComplete()
                    stopVoicePrompt()
                }
                preparedPlayer.seekTo(command.progress)
                preparedPlayer.start()
            }
            // Returning true marks the error as handled, so the completion listener is not called
            // as well.
            player.setOnErrorListener { _, _, _ ->
                player.reset()
                currentMediaSource = null
                true
            }

            player.prepareAsync()
            return
        }

        try {
            player.start()
        } catch (e: IOException) {
            AppLogger.logError(TAG, e, e.message ?: "")
        }
    }

    private fun pauseVoicePrompt() {
        player.pause()
    }

    private fun stopVoicePrompt() {
        // The player is only reset when a source has been set
        if (currentMediaSource != null) {
            // Stop then reset returns the player to its idle state so a new data source can be
            // set.
            player.stop()
            player.reset()
            currentMediaSource = null
        }
    }
}
