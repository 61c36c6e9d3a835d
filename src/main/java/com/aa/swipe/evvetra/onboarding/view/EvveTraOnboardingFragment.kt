/*
 * Hosts an onboarding flow in a Compose view and turns the MVI commands it receives into
 * navigation, back-stack pops or system bar changes. newInstance stores two flags in the arguments
 * bundle, and onCreateView reads them back, records an analytics event, captures a window insets
 * controller and passes this fragment and both flags to OnboardingContent. handleCommand uses a
 * NavController supplied by its caller, so it acts only when that caller forwards a command.
 * ChangeSystemBarColors reads windowInsets, which onCreateView sets first.
 */
package com.aa.swipe.evvetra.onboarding.view

import analytics.AnalyticsEventBuilder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.core.BaseSwipeActivity
import com.aa.swipe.createuser.model.CreateUserAction
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.nav.NavigationViewModel
import com.aa.swipe.nav.option.EvveTraNavMenuOption
import com.aa.swipe.ui.compose.theme.SwipeThemeV2
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import guidelines.GuidelinesNavigator
import javax.inject.Inject
import joincommunities.JoinCommunitiesNavigator
import welcome.WelcomeNavigator

class EvveTraOnboardingFragment : BaseOnboardingFragment() {

    private val TAG = "EvveTraOnboardingFragment"

    /**
     * Null until onCreateView runs, and stays null if the activity has no window.
     */
    private var windowInsets: WindowInsetsControllerCompat? = null

    @Inject
    lateinit var eventTrackingManager: EventTrackingManager

    /**
     * Both view models are activity-scoped, so this fragment drives state that the host activity
     * and other fragments also observe.
     */
    private val createUserViewModel: CreateUserViewModel by activityViewModels()
    private val navViewModel: NavigationViewModel by activityViewModels()


    /**
     * Commands matching no branch are ignored without error.
     */
    fun handleCommand(command: MviCommand, navController: NavController) {
        when {
            command is EvveTraOnboardingCommand.NavigateToWelcomeScreen -> {
                WelcomeNavigator.navigate(navController)
            }

            command is EvveTraOnboardingCommand.NavigateToJoinCommunitiesScreen -> {
                JoinCommunitiesNavigator.navigate(navController)
            }

            command is EvveTraOnboardingCommand.NavigateToGuidelinesScreen -> {
                GuidelinesNavigator.navigate(navController)
            }

            command is EvveTraOnboardingCommand.NavigateToHomeScreen -> {
                // Removes this fragment from the parent back stack before the activity-scoped
                // navigation view model switches to the EvveTra menu option.
                parentFragmentManager.popBackStack()
                navViewModel.navigateTo(EvveTraNavMenuOption.id, requireActivity())

            }

            command is EvveTraOnboardingCommand.NavigateToNextOnBoardingStep -> {
                createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)
            }

            command is EvveTraOnboardingCommand.Dismiss -> {
                parentFragmentManager.popBackStack()
            }

            // When no insets controller exists, the current light-status-bar flag falls back to
            // true; if the activity is not a BaseSwipeActivity, nothing happens.
            command is EvveTraOnboardingCommand.ChangeSystemBarColors -> {
                (requireActivity() as? BaseSwipeActivity)?.setSystemBarAppearance(
                    windowInsets?.isAppearanceLightStatusBars ?: true, false
                )
            }

            command is EvveTraOnboardingCommand.RevertSystemBarColors -> {
                (requireActivity() as? BaseSwipeActivity)?.revertSystemBarAppearance()
            }
        }
    }

    override fun getFragmentTag(): String = TAG

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        windowInsets = requireActivity().window?.let { window ->
            WindowInsetsControllerCompat(
                window, window.decorView
            )
        }

        // A missing arguments bundle or a missing key both give false.
        val isOnBoarding = arguments?.getBoolean(IS_ON_BOARDING, false) ?: false
        val hideInterstitial = arguments?.getBoolean(HIDE_INTERSTITIAL, false) ?: false

        // Fires every time the view is created, including after the fragment's view is recreated.
        eventTrackingManager.trackEvent(
            AnalyticsEventBuilder().eventName(
                "HOME_FEED_DISPLAYED"
            ).build()
        )

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it is released
            // when the fragment's view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                SwipeThemeV2 {
                    OnboardingContent(this@EvveTraOnboardingFragment, isOnBoarding, hideInterstitial)
                }
            }

        }
    }

    /**
     * The sheet starts Hidden, but confirmValueChange rejects every move into Hidden, so once
     * shown it cannot be dismissed by dragging; half-expanded is skipped, so it goes straight to
     * full. Keying remember on sheetState keeps one navigator across recompositions.
     */
    @OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
    @Composable
    fun rememberBottomSheetNavigator(): BottomSheetNavigator {
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            // The sheet may not be moved into the hidden state
            confirmValueChange = {
                it != ModalBottomSheetValue.Hidden
            },
            skipHalfExpanded = true,
        )
        return remember(sheetState) {
            BottomSheetNavigator(
                sheetState = sheetState
            )
        }
    }

    companion object {
        const val FRAGMENT_TAG = "EvveTraOnboardingFragment"
        /**
         * Keys carry the class name as a prefix so they cannot clash with other entries in the
         * same Bundle.
         */
        private const val IS_ON_BOARDING = "EvveTraOnboardingFragment#IS_ON_BOARDING"
        private const val HIDE_INTERSTITIAL = "EvveTraOnboardingFragment#HIDE_INTERSTITAL"


        /**
         * Factory that stores both flags as arguments, so they are available again in onCreateView
         * when the system recreates the fragment.
         */
        fun newInstance(isOnBoarding: Boolean, hideInterstitial: Boolean): EvveTraOnboardingFragment {
            return EvveTraOnboardingFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_ON_BOARDING, isOnBoarding)
                    putBoolean(HIDE_INTERSTITIAL, hideInterstitial)
                }
            }
        }
    }

}
