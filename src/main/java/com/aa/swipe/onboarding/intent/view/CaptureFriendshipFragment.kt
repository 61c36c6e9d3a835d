/*
 * Shows the friendship-intent step of onboarding in a two-column grid. In onCreate it asks the
 * intent view model for the options of the attribute id held in FRIENDSHIP_ATTRIBUTE_ID, creates
 * the adapter and logs that the step was shown. OptionsLoaded states pass their options to that
 * adapter. Finish and skip commands log their own events and then dispatch LoadNextStep to the
 * activity-scoped create-user view model. The setup in onCreate must come before onCreateView,
 * which hands the existing adapter to the recycler.
 */
package com.aa.swipe.onboarding.intent.view

import analytics.AnalyticsEventBuilder
import analytics.AnalyticsEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.aa.swipe.R
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.createuser.model.CreateUserAction
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.elvodex.databinding.CaptureFriendshipBinding
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.onboarding.intent.model.CaptureIntentCommand
import com.aa.swipe.onboarding.intent.model.CaptureIntentState
import com.aa.swipe.onboarding.intent.viewmodel.CaptureIntentViewModel
import app.mvi.lazy.TaggedLazy
import javax.inject.Inject

class CaptureFriendshipFragment : BaseCaptureFriendshipFragment() {

    /**
     * Declared above the view model delegate because TaggedLazy reads getFragmentTag() during
     * construction. A TAG declared later would still be null then.
     */
    private val TAG = "CaptureFriendshipFragment"

    /**
     * Read by trackEvent from onCreate, so it must be injected before initialize() runs.
     */
    @Inject
    lateinit var eventTrackingManager: EventTrackingManager
    private val captureIntentViewModel: CaptureIntentViewModel by TaggedLazy(
        getFragmentTag(),
        viewModels<CaptureIntentViewModel>()
    )
    /**
     * Activity-scoped, so LoadNextStep reaches the activity's instance.
     */
    private val createUserViewModel: CreateUserViewModel by activityViewModels()
    private lateinit var binding: CaptureFriendshipBinding
    /**
     * Nullable so that options handled before createAdapter runs are dropped by the safe call.
     */
    private var captureIntentAdapter: CaptureIntentAdapter? = null

    private fun initialize() {
        // Loads by the numeric id from the companion, not by an AttributeType entry.
        captureIntentViewModel.loadOptionsForAttribute(FRIENDSHIP_ATTRIBUTE_ID)
        createAdapter()
        trackEvent(AnalyticsEvent.CAPTURE_FRIENDSHIP_INTENT_SHOWN)
    }

    /**
     * Sends the enum constant's name as the event, with sourceOrigin always set to this fragment's
     * tag. For example, a finish with option name N sends SELECTED_FRIENDSHIP_INTENT with
     * {sourceOrigin=CaptureFriendshipFragment, IntentName=N}.
     */
    private fun trackEvent(
        eventType: AnalyticsEvent,
        intentName: String? = null
    ) {
        val properties = hashMapOf(
            "sourceOrigin" to getFragmentTag()
        )
        intentName?.let { name ->
            properties["IntentName"] = name
        }

        eventTrackingManager.track(
            event = AnalyticsEventBuilder()
                .eventName(eventType.name).properties(properties).build()
        )
    }

    private fun createAdapter() {
        captureIntentAdapter = CaptureIntentAdapter(captureIntentViewModel, getFragmentTag())
    }

    override fun getViewModels(): List<CaptureIntentViewModel> = listOf(captureIntentViewModel)

    /**
     * Finish and skip both dispatch LoadNextStep after logging. Every other command is ignored.
     */
    override fun handleCommand(command: MviCommand) = when (command) {
        is CaptureIntentCommand.FinishCaptureIntent -> {
            trackEvent(AnalyticsEvent.SELECTED_FRIENDSHIP_INTENT, command.selectedOption.name)
            createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)
        }
        is CaptureIntentCommand.SkipCaptureIntent -> {
            trackEvent(AnalyticsEvent.SKIPPED_FRIENDSHIP_INTENT)
            createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)
        }
        else -> {
        }
    }

    /**
     * Passes loaded options to the adapter built in onCreate. The adapter survives view
     * recreation, so a new recycler shows the same options.
     */
    override fun handleState(state: MviState) {
        when (state) {
            is CaptureIntentState.OptionsLoaded -> {
                captureIntentAdapter?.setOptions(state.options)
            }
            else -> {}
        }
    }

    override fun getFragmentTag(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.capture_friendship, container, false)
        // Observers follow the view's lifecycle and stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(captureIntentViewModel)

        binding.captureFriendshipRecycler.apply {
            adapter = captureIntentAdapter
            // Two columns, so four options fill two full rows.
            layoutManager = GridLayoutManager(requireContext(), 2)
        }

        return binding.root
    }

    companion object {
        fun create() = CaptureFriendshipFragment()
        /**
         * Passed to loadOptionsForAttribute in initialize().
         */
        private const val FRIENDSHIP_ATTRIBUTE_ID = 37
    }
}
