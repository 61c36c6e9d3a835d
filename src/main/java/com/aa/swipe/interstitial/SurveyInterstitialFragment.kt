/*
 * Shows a survey or promotional interstitial and hands its view and status-bar styling to an
 * injected renderer chosen by the contest's template. onCreate reads the contest from the
 * arguments, loads the view model and dispatches Viewed. handleCommand turns the view model's
 * commands into tab navigation, a capture activity, a browser launch or a plain dismissal, and
 * every command branch ends by popping the fragment. Back presses reach the view model through a
 * callback that is enabled only between onResume and onPause. Portals contests send analytics with
 * type and id params and keep the status bar unchanged on start.
 */
package com.aa.swipe.interstitial

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.core.BaseSwipeActivity
import com.aa.swipe.core.configuration.ConfigManager
import com.aa.swipe.model.SurveyContest
import com.aa.swipe.model.SurveyTemplate
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.nav.NavigationViewModel
import com.aa.swipe.nav.option.BaseNavItem as NavItem
import com.aa.swipe.nav.option.NavMenuOption
import com.airbnb.lottie.LottieDrawable
import app.intent.CaptureIntentFactory
import app.intent.CtaDestination
import app.mvi.lazy.TaggedLazy
import analytics.AnalyticsEvent
import javax.inject.Inject
import portals.PortalsAdditionalInfo
import survey.SurveyFullDialogRenderer
import survey.SurveyRenderer
import analytics.AnalyticsEventBuilder

// ---------------------------------------------------------------------------
// Fragment
// ---------------------------------------------------------------------------

class SurveyInterstitialFragment : InterstitialBaseFragment() {

    /**
     * Scoped to this fragment and tagged with TAG, unlike navViewModel, which is shared with the
     * activity; it is the only view model that getViewModels returns.
     */
    val surveyViewModel by TaggedLazy(getFragmentTag(), viewModels<SurveyInterstitialViewModel>())
    /**
     * Assigned in onCreate only when the argument exists; the lifecycle methods, the back callback
     * and handleCommand all read it afterwards.
     */
    private lateinit var surveyContest: SurveyContest
    /**
     * Kept so that the portals capture intent in handleCommand can forward it as an extra; it
     * stays null when newInstance was given none.
     */
    private var portalsAdditionalInfo: PortalsAdditionalInfo? = null
    private val navViewModel by activityViewModels<NavigationViewModel>()

    override fun getViewModels(): List<MviViewModel<*>> = listOf(surveyViewModel)

    override fun getFragmentTag(): String = TAG

    @Inject
    lateinit var templates: Map<SurveyTemplate, @JvmSuppressWildcards SurveyRenderer>

    @Inject
    lateinit var eventTrackingManager: EventTrackingManager

    @Inject
    lateinit var configManager: ConfigManager

    /**
     * Created disabled and enabled only from onResume, so back presses reach it only while the
     * fragment is resumed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            surveyViewModel.dispatchAction(SurveyInterstitialAction.BackTapped(surveyContest))
            // Removing itself after the first tap lets any later back press fall through to the
            // next enabled callback.
            remove()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val contest = arguments?.getParcelable<SurveyContest>(SURVEY_CONTEST_KEY)
        @Suppress("DEPRECATION")
        val additionalInfo = arguments?.getParcelable<PortalsAdditionalInfo>(PORTALS_ADDITIONAL)
        // Without this argument the portals screen gets no additional info.
        portalsAdditionalInfo = additionalInfo
        // With no contest the fragment pops itself and surveyContest stays unassigned.
        if (contest != null) {
            surveyContest = contest
            surveyViewModel.load(contest, additionalInfo)
            surveyViewModel.dispatchAction(SurveyInterstitialAction.Viewed(contest))
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Called again from each lifecycle method and always resolves the same map entry; an unknown
     * template falls back to the map's first renderer, and first() throws if the map is empty.
     */
    fun getTemplateBinding(): SurveyRenderer {
        return templates[surveyContest.surveyTemplate]
            ?: templates.values.first()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The renderer builds the whole view tree and receives this fragment as lifecycle owner
        // together with the view model.
        return getTemplateBinding().createView(
            inflater = inflater,
            container = container,
            savedInstanceState = savedInstanceState,
            surveyLifecycleOwner = this,
            surveyViewModel = surveyViewModel,
        ).apply {
            // An empty listener makes the root consume clicks so they don't reach views underneath
            setOnClickListener { }
        }
    }

    override fun onPause() {
        backPressedCallback.isEnabled = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        backPressedCallback.isEnabled = true
    }

    override fun onStart() {
        super.onStart()

        // Only non-portals contests apply the renderer's status bar here, but onStop reverts it
        // for every contest type.
        if (surveyContest.ctaType != PORTALS) {
            requireActivity().let { activity ->
                if (activity is BaseSwipeActivity) {
                    getTemplateBinding().applyStatusBarAppearance(activity, surveyContest)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()

        requireActivity().let { activity ->
            if (activity is BaseSwipeActivity) {
                getTemplateBinding().revertStatusBarAppearance(activity, surveyContest)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        val binding = getTemplateBinding()
        if (binding is SurveyFullDialogRenderer) {
            // Play the intro frames once, then reveal the content and loop the rest
            val lottie = binding.portalsFullDialogBinding.lottiePortals
            // The intro plays frames 0 to 70 once; the loop set in onAnimationEnd restarts at
            // frame 65, so the seam overlaps five frames.
            lottie.setMinFrame(0)
            lottie.setMaxFrame(70)
            lottie.repeatCount = 0
            lottie.playAnimation()
            lottie.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    showViews(binding)
                    lottie.setMinFrame(65)
                    lottie.setMaxFrame(650)
                    lottie.repeatCount = LottieDrawable.INFINITE
                    lottie.playAnimation()
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
            // The viewed event is sent only for the full dialog renderer, which is the one that
            // has the portals animation.
            trackPortalEvent(AnalyticsEvent.PORTALS_INTERSTITIAL_VIEWED, surveyContest.templateId, surveyContest.id)
        }
    }

    /**
     * Makes the image, both text views and both buttons visible; it is called once the intro
     * frames finish.
     */
    fun showViews(binding: SurveyFullDialogRenderer) {
        binding.portalsFullDialogBinding.surveyFullImage.visibility = View.VISIBLE
        binding.portalsFullDialogBinding.textView12.visibility = View.VISIBLE
        binding.portalsFullDialogBinding.textView13.visibility = View.VISIBLE
        binding.portalsFullDialogBinding.surveyNegativeBtn.visibility = View.VISIBLE
        binding.portalsFullDialogBinding.button2.visibility = View.VISIBLE
    }

    override fun handleCommand(command: MviCommand) {
        when (command) {
            is SurveyInterstitialCommand.NavigateToTab -> {
                // Resolution order is the configured nav item for navMenuId, then a CtaDestination
                // built from the action, then the swiper tab; a null navMenuId skips the config
                // lookup.
                val navOption = command.ctaAction.navMenuId?.let { configManager.navResolver.findNavItemByMenuId(it) }
                val navItem = navOption ?: CtaDestination.fromAction(command.ctaAction) ?: NavItem.SwiperNavItem
                // Capture destinations start an activity directly; any other item is cast to
                // NavMenuOption, which throws if the item is not one.
                when (navItem) {
                    is CaptureIntentFactory -> {
                        when (surveyContest.ctaType) {
                            PORTALS -> {
                                trackPortalEvent(
                                    AnalyticsEvent.PORTALS_INTERSTITIAL_TAPPED,
                                    surveyContest.templateId,
                                    surveyContest.id,
                                )
                                // Portals targets receive the contest and the optional additional
                                // info as intent extras.
                                startActivity(
                                    navItem.createCaptureIntent(requireContext()).putExtra("EXTRA_PORTALS", surveyContest)
                                        .putExtra("EXTRA_PORTALS_ADDITIONAL_INFO", portalsAdditionalInfo),
                                )
                            }
                            else -> {
                                startActivity(navItem.createCaptureIntent(requireContext()))
                            }
                        }
                        // Tracked after the activity start, whatever the contest's ctaType.
                        if (navItem == CtaDestination.EditProfilePrompts) {
                            trackEvent(AnalyticsEvent.PROMPTS_INTERSTITIAL_SELECT_A_PROMPT_TAPPED)
                        }
                    }
                    else -> {
                        val bundle = Bundle()
                        // Passed as extra data so the target tab can tell that the navigation came
                        // from an interstitial.
                        bundle.putString("sourceOrigin", "Interstitial")
                        navViewModel.navigateTo(
                            menuItemId = (navItem as NavMenuOption).id,
                            context = requireActivity(),
                            extraData = bundle,
                        )
                    }
                }
                // Runs after either branch, so the interstitial never stays above the new
                // destination.
                parentFragmentManager.popBackStack()
            }
            is SurveyInterstitialCommand.Dismiss -> {
                // Only prompts and portals contests send a dismissal event; the fragment pops for
                // every type.
                when (surveyContest.ctaType) {
                    PROFILE_PROMPTS -> {
                        trackEvent(AnalyticsEvent.PROMPTS_INTERSTITIAL_MAYBE_LATER)
                    }
                    PORTALS -> {
                        trackPortalEvent(
                            AnalyticsEvent.PORTALS_INTERSTITIAL_DISMISSED,
                            surveyContest.templateId,
                            surveyContest.id,
                        )
                    }
                    else -> {
                        // Nothing
                    }
                }
                parentFragmentManager.popBackStack()
            }
            is SurveyInterstitialCommand.LaunchBrowser -> {
                // The system chooses which app handles the ACTION_VIEW uri.
                startActivity(Intent(Intent.ACTION_VIEW, command.uri))
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Sends only the event name, with no params.
     */
    private fun trackEvent(eventType: AnalyticsEvent) {
        eventTrackingManager.track(
            AnalyticsEventBuilder()
                .setName(eventType.name)
                .build(),
        )
    }

    fun trackPortalEvent(
        eventType: AnalyticsEvent,
        portalType: String?,
        portalId: String?,
    ) {
        // Null arguments become empty strings, so both keys are always present; for example, a
        // null templateId is sent as PortalType "".
        val params = HashMap<String, String>()
        params["PortalType"] = portalType ?: ""
        params["PortalId"] = portalId ?: ""
        eventTrackingManager.track(
            AnalyticsEventBuilder()
                .setName(eventType.name)
                .setParams(params)
                .build(),
        )
    }

    companion object {
        private const val SURVEY_CONTEST_KEY = "surveyContestKey"
        private const val PORTALS_ADDITIONAL = "portals_additional_info"
        /**
         * ctaType is compared to these exact strings, so the comparison is case-sensitive:
         * "Portals" would match neither branch.
         */
        private const val PORTALS = "portals"
        private const val PROFILE_PROMPTS = "ProfilePrompts"
        /**
         * Used by getFragmentTag and as the tag for surveyViewModel.
         */
        val TAG: String = SurveyInterstitialFragment::class.java.name

        /**
         * Additional info is stored only when non-null.
         */
        fun newInstance(surveyContest: SurveyContest, portalsAdditionalInfo: PortalsAdditionalInfo? = null) = SurveyInterstitialFragment().apply {
            arguments = Bundle().apply {
                // The contest is always stored; onCreate pops the fragment when this key is
                // missing.
                putParcelable(SURVEY_CONTEST_KEY, surveyContest)
                portalsAdditionalInfo?.let {
                    putParcelable(PORTALS_ADDITIONAL, it)
                }
            }
        }
    }
}
