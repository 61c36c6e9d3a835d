/*
 * Shows the dating-intent step of onboarding. In onCreate it asks the intent view model for the
 * dating attribute's options, builds the grid adapter and logs that the step was shown. When an
 * OptionsLoaded state arrives, its options go to that adapter. Finish and skip commands are logged
 * and then move the activity-scoped create-user flow on with LoadNextStep. The setup in onCreate
 * must happen before onCreateView, because the recycler receives whatever adapter exists at that
 * point.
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
import attributes.AttributeType
import com.aa.swipe.R
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.createuser.model.CreateUserAction
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.elvodex.databinding.CaptureDatingBinding
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.onboarding.intent.model.CaptureIntentCommand
import com.aa.swipe.onboarding.intent.model.CaptureIntentState
import com.aa.swipe.onboarding.intent.viewmodel.CaptureIntentViewModel
import app.mvi.lazy.TaggedLazy
import javax.inject.Inject

class CaptureDatingFragment : BaseCaptureDatingFragment() {

    /**
     * Declared above the view model delegate because TaggedLazy reads getFragmentTag() while the
     * instance is being built. A TAG declared later would still be null at that point.
     */
    private val TAG = "CaptureDatingFragment"

    /**
     * trackEvent reads this from onCreate, so it must be injected before initialize() runs;
     * otherwise the lateinit access throws.
     */
    @Inject
    lateinit var eventTrackingManager: EventTrackingManager
    private val captureIntentViewModel: CaptureIntentViewModel by TaggedLazy(
        getFragmentTag(),
        viewModels<CaptureIntentViewModel>()
    )
    /**
     * Scoped to the activity, so LoadNextStep goes to the activity's instance and not to one owned
     * by this fragment.
     */
    private val createUserViewModel: CreateUserViewModel by activityViewModels()
    private lateinit var binding: CaptureDatingBinding
    /**
     * Nullable so that handleState's safe call skips options handled before createAdapter has run.
     */
    private var captureIntentAdapter: CaptureIntentAdapter? = null

    /**
     * Runs from onCreate. The adapter is built here, not in onCreateView, so it outlives view
     * recreation and keeps the options it was given.
     */
    private fun initialize() {
        captureIntentViewModel.loadOptionsForAttribute(AttributeType.Intent.id)
        createAdapter()
        trackEvent(AnalyticsEvent.CAPTURE_DATING_INTENT_SHOWN)
    }

    /**
     * Uses the enum constant's name as the event name and always sets sourceOrigin to this
     * fragment's tag. IntentName is added only when a name is passed. For example, a skip sends
     * SKIPPED_DATING_INTENT with {sourceOrigin=CaptureDatingFragment}.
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

    /**
     * Lists only the intent view model; createUserViewModel is not included.
     */
    override fun getViewModels(): List<CaptureIntentViewModel> = listOf(captureIntentViewModel)

    /**
     * Finish and skip both advance the flow and differ only in the event they log. Any other
     * command, such as a selection update, is ignored.
     */
    override fun handleCommand(command: MviCommand) = when (command) {
        is CaptureIntentCommand.FinishCaptureIntent -> {
            trackEvent(AnalyticsEvent.SELECTED_DATING_INTENT, command.selectedOption.name)
            createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)
        }
        is CaptureIntentCommand.SkipCaptureIntent -> {
            trackEvent(AnalyticsEvent.SKIPPED_DATING_INTENT)
            createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)
        }
        else -> {
        }
    }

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
        binding = DataBindingUtil.inflate(inflater, R.layout.capture_dating, container, false)
        // Binds observers to the view's lifecycle, not the fragment's, so they stop when the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(captureIntentViewModel)

        binding.captureDatingRecycler.apply {
            adapter = captureIntentAdapter
            // Two columns, so five options lay out as three rows with a single item in the last
            // row.
            layoutManager = GridLayoutManager(requireContext(), 2)
        }

        return binding.root
    }

    companion object {
        /**
         * Builds the fragment with no arguments.
         */
        fun create() = CaptureDatingFragment()
    }
}
