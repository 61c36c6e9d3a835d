/*
 * Hosts the streaks interstitial as a Compose screen driven by its view model. newInstance stores
 * an optional reward in the arguments. onViewCreated hides the status bar, adjusts the system bar
 * appearance and asks the view model to show that reward. handleCommand answers dismiss and claim
 * commands by popping the back stack or opening a web page. onDestroy restores the status bar, and
 * onDetach tells the activity which interstitial type ended, chosen by whether a reward was
 * passed.
 */
package com.aa.swipe.streaks.interstitial.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.viewModels
import com.aa.swipe.R
import com.aa.swipe.core.BaseFragment
import com.aa.swipe.core.BaseSwipeActivity
import com.aa.swipe.core.Identifiable
import com.aa.swipe.interstitial.InterstitialDismissListener
import com.aa.swipe.interstitial.InterstitialType
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.streaks.model.Reward
import com.aa.swipe.streaks.interstitial.model.StreaksInterstitialCommand
import com.aa.swipe.streaks.interstitial.viewmodel.StreaksInterstitialViewModel
import com.aa.swipe.webview.WebViewActivity
import app.mvi.lazy.TaggedLazy

class StreaksInterstitialFragment : BaseFragment(), Identifiable {
    companion object {
        private const val USERS_REWARD = "usersReward"

        /**
         * A null reward is still written to the bundle, so rewardArgument later reads null and the
         * fragment reports itself as the daily variant, not the reward one.
         */
        fun newInstance(reward: Reward? = null): StreaksInterstitialFragment {
            val args = Bundle()
            args.putParcelable(USERS_REWARD, reward)

            return StreaksInterstitialFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Set in onViewCreated and read again in onDestroy so the hidden status bar can be shown
     * again; stays null when the activity has no window.
     */
    private var windowInsets: WindowInsetsControllerCompat? = null
    override val key: String
        get() = TAG
    override fun getViewModels(): List<MviViewModel<*>> = listOf(streaksInterstitialViewModel)
    /**
     * Declared before the tagged view model, so key already returns this value when that delegate
     * is constructed.
     */
    private val TAG = "StreaksInterstitialFragment"

    // View model resolved lazily and tagged with this fragment's key.
    private val streaksInterstitialViewModel: StreaksInterstitialViewModel by
        TaggedLazy(key, viewModels<StreaksInterstitialViewModel>())
    /**
     * Read from the arguments on every access rather than cached, so the screen, the view model
     * call and onDetach all see the same bundle value.
     */
    private val rewardArgument: Reward?
        get() = arguments?.getParcelable<Reward?>(USERS_REWARD)

    override fun handleCommand(command: MviCommand) {
        // Commands of any other type are ignored.
        if (command is StreaksInterstitialCommand.DismissInterstitial) {
            parentFragmentManager.popBackStack()
        } else if (command is StreaksInterstitialCommand.ClaimNiftReward) {
            startActivity(
                WebViewActivity.createIntentWithLabel(
                    context = context,
                    label = null,
                    url = getString(R.string.nift_streaks_reward_threshold_active_url),
                    enableJavascript = true,
                    ignoreOneTrust = false,
                ),
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                StreaksIntroScreen(
                    viewModel = streaksInterstitialViewModel,
                    usersReward = rewardArgument,
                )
            }
        }
    }

    override fun onDestroy() {
        (requireActivity() as? BaseSwipeActivity)?.let {
            // Undoes the hiding and appearance change from onViewCreated, but only when the host
            // is a BaseSwipeActivity, although the hiding itself ran for any activity.
            windowInsets?.show(WindowInsetsCompat.Type.statusBars())
            it.revertSystemBarAppearance()
        }
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        // For example, a fragment built with newInstance(reward) reports StreaksReward, and one
        // built with newInstance() reports StreaksDaily.
        val interstitialType =
            if (rewardArgument != null) {
                InterstitialType.StreaksReward
            } else {
                InterstitialType.StreaksDaily
            }
        (activity as? InterstitialDismissListener)?.onInterstitialDismissed(
            interstitialType,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        windowInsets =
            requireActivity().window?.let {
                WindowInsetsControllerCompat(it, it.decorView)
            }.also {
                it?.hide(WindowInsetsCompat.Type.statusBars())
            }

        (requireActivity() as? BaseSwipeActivity)?.let {
            // Keeps the controller's current light-status-bar setting and falls back to true when
            // no controller was created.
            it.setSystemBarAppearance(windowInsets?.isAppearanceLightStatusBars ?: true, false)
        }

        // Runs on each view creation, so a recreated view asks the view model to show the reward
        // again.
        streaksInterstitialViewModel.showReward(rewardArgument)
    }
}
