/*
 * Runs a dialog that lets the user pick a dating intent from a two-column grid and sends analytics
 * for each step. onCreate asks CaptureIntentViewModel to load the Intent attribute options and
 * builds the adapter. onCreateView then attaches that adapter, and loaded options reach it through
 * handleState. Commands from the view model drive analytics, notify the activity-scoped
 * SwiperViewModel when the user finishes, and close the dialog.
 */
package com.aa.swipe.onboarding.intent.view

import com.aa.swipe.mvi.vm.MviViewModel
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import attributes.AttributeType
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.elvodex.databinding.DatingIntentFragmentBinding
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.onboarding.intent.model.CaptureIntentCommand
import com.aa.swipe.onboarding.intent.model.CaptureIntentState
import com.aa.swipe.onboarding.intent.viewmodel.CaptureIntentViewModel
import com.aa.swipe.swiper.model.SwiperAction
import com.aa.swipe.swiper.viewmodel.SwiperViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import analytics.AnalyticsEventBuilder
import analytics.AnalyticsEvent
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DatingIntentFragment : BaseCaptureDatingFragment() {

    /**
     * Scoped to this fragment, so each instance of the dialog loads its own options and keeps its
     * own selection.
     */
    val captureIntentViewModel: CaptureIntentViewModel by viewModels()
    /**
     * Activity-scoped, so the selection result is delivered to the screen that opened the dialog.
     */
    private val swiperViewModel: SwiperViewModel by activityViewModels()
    override fun getViewModels(): List<MviViewModel<*>> = listOf(captureIntentViewModel)

    @Inject
    lateinit var eventTrackingManager: EventTrackingManager

    private var binding: DatingIntentFragmentBinding? = null
    private var captureIntentAdapter: CaptureIntentAdapter? = null

    /**
     * Each branch that closes the dialog logs its analytics event before dismissing. Skip and
     * dismiss commands log the same DISMISSED event.
     */
    override fun handleCommand(command: MviCommand) {
        when (command) {
            is CaptureIntentCommand.UpdateOptionSelected -> trackEvent(AnalyticsEvent.DATING_INTENT_TAPPED, command.selectedOption.name)
            is CaptureIntentCommand.CloseDatingDialog -> {
                swiperViewModel.dispatchAction(SwiperAction.RevealDatingIntentSelected)
                trackEvent(AnalyticsEvent.DATING_INTENT_DONE_TAPPED, null)
                dismiss()
            }

            is CaptureIntentCommand.SkipCaptureIntent -> {
                trackEvent(AnalyticsEvent.DATING_INTENT_DISMISSED, null)
                dismiss()
            }
            is CaptureIntentCommand.DismissDatingDialog -> {
                trackEvent(AnalyticsEvent.DATING_INTENT_DISMISSED, null)
                dismiss()
            }
            else -> {}
        }
    }

    override fun handleState(state: MviState) {
        when (state) {
            is CaptureIntentState.OptionsLoaded -> {
                // Waits the system's short animation duration before filling the grid, so the
                // options appear after the sheet has begun opening. The launch uses the view
                // lifecycle scope, so a pending update is cancelled if the view is destroyed
                // first.
                val mediumAnimationTime = requireContext().resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(mediumAnimationTime)
                    captureIntentAdapter?.setOptions(state.options)
                }
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to run before onCreateView, because onCreateView attaches the adapter created
        // here. If the order were reversed, the RecyclerView would be given a null adapter.
        initAndTrackShown()
    }

    fun initAndTrackShown() {
        captureIntentViewModel.loadOptionsForAttribute(AttributeType.Intent.id)
        createAdapter()
        trackEvent(AnalyticsEvent.DATING_INTENT_SHOWN, null)
    }

    /**
     * Every event carries sourceOrigin set to TAG. IntentName is added only when a name is given,
     * and the event name is the enum constant's name.
     */
    fun trackEvent(eventType: AnalyticsEvent, intentName: String?) {
        val properties = hashMapOf<String, String>().apply {
            put("sourceOrigin", TAG)
            intentName?.let { put("IntentName", it) }
        }
        val event = AnalyticsEventBuilder()
            .eventName(eventType.name)
            .properties(properties).build()
        eventTrackingManager.track(event)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Lets a tap outside the sheet cancel the dialog.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onStop() {
        // Closes the dialog whenever the fragment stops, so it does not reappear after the app
        // returns from the background. The state-loss variant avoids an exception when this
        // happens after the state has been saved.
        dismissAllowingStateLoss()
        super.onStop()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DatingIntentFragmentBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = captureIntentViewModel

        binding?.datingIntentRecycler?.adapter = captureIntentAdapter
        binding?.datingIntentRecycler?.layoutManager = GridLayoutManager(requireContext(), 2)

        // binding was assigned just above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.parent as View).let {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun createAdapter() {
        captureIntentAdapter = CaptureIntentAdapter(
            captureIntentViewModel = captureIntentViewModel,
            tag = TAG,
        )
    }

    companion object {
        private const val TAG = "DatingIntentFragment"

        /**
         * Uses TAG as the fragment tag; the same string is passed to the adapter and sent in
         * analytics.
         */
        fun show(fragmentManager: FragmentManager) {
            DatingIntentFragment().show(fragmentManager, TAG)
        }
    }
}
