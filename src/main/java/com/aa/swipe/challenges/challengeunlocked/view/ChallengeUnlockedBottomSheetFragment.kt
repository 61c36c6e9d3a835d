/*
 * Hosts a bottom sheet that cannot be dragged or cancelled, and renders the challenge page in
 * Compose. It passes the Compose page both the challenge view model and handleCommand as its
 * callback. Commands become a silent dismissal, a confirmation dialog, or an add-interest action
 * on the swiper view model shared with the activity. Closing paths go through dismissDrawer, which
 * logs a dismissal event before dismissAllowingStateLoss. onDismiss then tells the host activity
 * that the interstitial ended, if it implements InterstitialDismissListener. Each user step logs a
 * named event through the injected tracker.
 */
package com.aa.swipe.challenges.challengeunlocked.view

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.aa.swipe.R
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.challenges.challengeunlocked.model.ChallengeUnlockedAction
import com.aa.swipe.challenges.challengeunlocked.model.ChallengeUnlockedCommand
import com.aa.swipe.challenges.challengeunlocked.viewmodel.ChallengeUnlockedViewModel
import com.aa.swipe.interstitial.InterstitialDismissListener
import com.aa.swipe.interstitial.InterstitialType
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.swiper.model.SwiperAction
import com.aa.swipe.swiper.viewmodel.SwiperViewModel
import com.aa.swipe.ui.compose.theme.SwipeThemeV2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.aa.swipe.mvi.view.MviBottomSheetDialog
import javax.inject.Inject
import analytics.AnalyticsEvent
import analytics.AnalyticsEventBuilder

class ChallengeUnlockedBottomSheetFragment : MviBottomSheetDialog() {
    companion object {
        private const val TAG = "ChallengeBottomSheetFragment"

        fun show(fragmentManager: FragmentManager) {
            // Showing is skipped once state is saved, because committing a fragment transaction
            // after onSaveInstanceState throws. It is also skipped when a sheet with this tag
            // already exists, so repeated calls give at most one sheet.
            if (!fragmentManager.isStateSaved && fragmentManager.findFragmentByTag(TAG) == null) {
                val fragment = ChallengeUnlockedBottomSheetFragment()
                fragment.show(fragmentManager, TAG)
            }
        }
    }

    /**
     * Field-injected, and it must be set before onCreateView, which already calls trackEvent.
     */
    @Inject
    lateinit var eventTrackingManager: EventTrackingManager

    val challengeUnlockedViewModel: ChallengeUnlockedViewModel by viewModels()

    /**
     * Scoped to the activity, so the add-interest action reaches the swiper screen's state even
     * after this sheet is gone.
     */
    private val swiperViewModel: SwiperViewModel by activityViewModels()

    override fun getViewModels(): List<MviViewModel<*>> = listOf(swiperViewModel)

    // ===== MVI overrides =====

    override fun handleCommand(command: MviCommand) {
        when (command) {
            is ChallengeUnlockedCommand.DismissChallengeWithoutDialog -> {
                // Closes without the drawer-dismissed event that dismissDrawer logs. Allowing
                // state loss avoids a crash if this command arrives after state was saved.
                dismissAllowingStateLoss()
            }

            is ChallengeUnlockedCommand.LaunchDismissChallengeDialog -> {
                showDismissDialog()
            }

            is ChallengeUnlockedCommand.NavigateToCtaYesTappedDestination -> {
                onAddCurrentInterestTapped()
            }
        }
    }

    /**
     * The sheet starts fully expanded, with collapse skipped and dragging off. Together with
     * isCancelable false, back presses and outside taps cannot close it, so only the command paths
     * do.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.TransparentBottomSheetDialog)
        dialog.setCanceledOnTouchOutside(false)
        dialog.behavior.isDraggable = false
        dialog.dismissWithAnimation = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val composeView = ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SwipeThemeV2 {
                    ChallengeBottomSheetPage(challengeUnlockedViewModel, ::handleCommand)
                }
            }
        }
        // Logged each time the view is created, so a recreated view logs the display event again.
        trackEvent(AnalyticsEvent.CURRENTLY_INTO_CHALLENGE_DRAWER_DISPLAYED)
        return composeView
    }

    /**
     * The order is: log the tap, dispatch to the swiper with isFromChallenge true, then close.
     * Closing logs the dismissed event as a second event.
     */
    fun onAddCurrentInterestTapped() {
        trackEvent(AnalyticsEvent.CURRENTLY_INTO_CHALLENGE_DRAWER_ADD_CURRENTLY_INTO_TAPPED)
        swiperViewModel.dispatchAction(
            SwiperAction.AddCurrentInterestTapped(
                isFromChallenge = true,
            )
        )
        dismissDrawer()
    }

    /**
     * The negative button only logs a cancel event and leaves the sheet open. The positive button
     * opts out and closes the sheet. The alert itself cannot be cancelled, so the user must pick
     * one of the two buttons.
     */
    fun showDismissDialog() {
        val dialogBuilder = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.currently_into_drawer_ays_popup_title))
            .setMessage(getString(R.string.currently_into_drawer_ays_popup_sub_header))
            .setNegativeButton(R.string.currently_into_drawer_ays_popup_cta_nevermind) { dialog, id ->
                trackCancelClicked(dialog, id)
            }
            .setPositiveButton(R.string.currently_into_drawer_ays_popup_cta_are_you_sure) { dialog, id ->
                optOutOfChallenge(dialog, id)
            }

        val alertDialog = dialogBuilder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)
        alertDialog.show()
        trackEvent(AnalyticsEvent.CURRENTLY_INTO_CHALLENGE_AYS_POPUP_DISPLAYED)
    }

    private fun trackCancelClicked(
        dialog: DialogInterface,
        id: Int,
    ) {
        trackEvent(AnalyticsEvent.CURRENTLY_INTO_CHALLENGE_AYS_POPUP_CANCELED)
    }

    /**
     * Asks the challenge view model to send a completed request. It then closes the sheet at once,
     * without waiting for that request's result.
     */
    private fun optOutOfChallenge(
        dialog: DialogInterface,
        id: Int,
    ) {
        challengeUnlockedViewModel.dispatchAction(ChallengeUnlockedAction.OptOutOfChallengeTapped)
        dismissDrawer()
    }

    private fun dismissDrawer() {
        trackEvent(AnalyticsEvent.CURRENTLY_INTO_CHALLENGE_DRAWER_DISMISSED)
        dismissAllowingStateLoss()
    }

    /**
     * The event carries only the enum constant's name. For example,
     * CURRENTLY_INTO_CHALLENGE_DRAWER_DISMISSED is sent as that exact string.
     */
    fun trackEvent(event: AnalyticsEvent) {
        val analyticsEvent =
            AnalyticsEventBuilder()
                .eventName(event.name)
                .build()
        eventTrackingManager.trackEvent(analyticsEvent)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let {
            // Lets the sheet's window draw behind the system bars, which leaves inset handling to
            // the Compose content.
            WindowCompat.setDecorFitsSystemWindows(it, false)
        }
    }

    /**
     * Runs on every dismissal path, including the silent one. The host is notified after the base
     * class has handled the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val finishListener = activity as? InterstitialDismissListener
        finishListener?.onInterstitialDismissed(InterstitialType.ChallengesDordaRia)
    }
}
