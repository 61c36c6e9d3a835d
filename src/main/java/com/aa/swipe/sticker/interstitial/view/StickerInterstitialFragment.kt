/*
 * Shows a full-screen sticker interstitial on top of the current screen, binds its layout to
 * StickerInterstitialViewModel and turns that view model's commands into navigation. Back presses
 * go to the view model as MaybeLaterAction instead of closing the screen directly, so closing
 * always takes the command path. Both commands end by popping the parent fragment manager's back
 * stack; GoToStickersCommand first starts the sticker search activity. Between onStart and onStop
 * it changes the host's system-bar appearance from a config flag, but only when the host is a
 * BaseSwipeActivity.
 */
package com.aa.swipe.sticker.interstitial.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.aa.swipe.R
import com.aa.swipe.core.BaseSwipeActivity
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.elvodex.databinding.StickerInterstitialBinding
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.sticker.interstitial.model.StickerInterstitialAction
import com.aa.swipe.sticker.interstitial.model.StickerInterstitialCommand
import com.aa.swipe.sticker.interstitial.viewmodel.StickerInterstitialViewModel
import com.aa.swipe.sticker.search.view.StickerSearchActivity
import app.mvi.lazy.TaggedLazy

class StickerInterstitialFragment : StickerInterstitialBaseFragment() {

    companion object {
        fun newInstance() = StickerInterstitialFragment()
    }

    private val TAG = "StickerInterstitialFragment"
    override fun getLogTag() = TAG
    /**
     * TAG is declared above, so it is set before getLogTag() runs here; properties are initialized
     * in order, and moving TAG below this line would pass null.
     */
    private val stickerInterstitialViewModel by TaggedLazy(
        getLogTag(),
        viewModels<StickerInterstitialViewModel>()
    )
    /**
     * Hands the single view model to the base fragment.
     */
    override fun getViewModels() = listOf(stickerInterstitialViewModel)

    /**
     * Index 0 holds the gradient end colour and index 1 the start colour, in the order the binding
     * receives them as gradientColors. requireContext() throws if the fragment is not attached.
     */
    fun getColors(): Array<Int> {
        val colors = Array(2) { 0 }
        colors[0] = ContextCompat.getColor(requireContext(), R.color.dialog_glass_gradient_end)
        colors[1] = ContextCompat.getColor(requireContext(), R.color.dialog_glass_gradient_start)
        return colors
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return StickerInterstitialBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            this.viewModel = stickerInterstitialViewModel
            // Making the fragment the lifecycle owner lets the binding observe lifecycle-aware
            // data from the view model.
            this.lifecycleOwner = this@StickerInterstitialFragment
            setVariable(com.aa.swipe.BR.gradientColors, this@StickerInterstitialFragment.getColors())

            // The callback is tied to viewLifecycleOwner, so it is removed when the view is
            // destroyed and is not stacked again when the view is recreated. If there is no
            // activity, nothing is registered.
            activity?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        stickerInterstitialViewModel.dispatchAction(StickerInterstitialAction.MaybeLaterAction)
                    }
                }
            )

            // Prevent touches from passing through to underlying screen
            root.setOnTouchListener { _, _ ->
                // Consume all touches
                // By returning true, we tell Android:
                // "I handled this touch, don't send it anywhere else"
                true
            }
        }.root
    }

    override fun handleCommand(command: MviCommand) {
        when (command) {
            is StickerInterstitialCommand.GoToStickersCommand -> {
                // The search activity is started before the interstitial removes itself.
                startActivity(StickerSearchActivity.createIntent(requireContext()))
                parentFragmentManager.popBackStack()
            }
            is StickerInterstitialCommand.CloseCommand -> {
                parentFragmentManager.popBackStack()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val behavior = AppBehaviorAccessor.appBehavior2
        // The same flag is passed for both arguments.
        val isLight: Boolean = behavior.isStickerInterstitialSystemBarsLight
        (requireActivity() as? BaseSwipeActivity)?.setSystemBarAppearance(isLight, isLight)
    }

    /**
     * Undoes the onStart change before super.onStop(); the safe cast skips hosts that are not
     * BaseSwipeActivity.
     */
    override fun onStop() {
        (requireActivity() as? BaseSwipeActivity)?.revertSystemBarAppearance()
        super.onStop()
    }
}
