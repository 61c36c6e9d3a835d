/*
 * Shows the education step of onboarding as radio buttons built at runtime, with no recycler. In
 * onCreate it asks the intent view model for the education attribute's options and logs that the
 * step was shown. The OptionsLoaded state then inflates one option layout per entry into the
 * binding's group and sets margins on the new rows. Selection updates are only logged. Finish and
 * skip are logged and then dispatch LoadNextStep to the activity-scoped create-user view model.
 * Because binding is assigned in onCreateView, populateOptions needs the view to exist when the
 * state is handled.
 */
package com.aa.swipe.onboarding.intent.view

import analytics.AnalyticsEventBuilder
import analytics.AnalyticsEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import attributes.AttributeType
import com.aa.swipe.R
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.createuser.model.CreateUserAction
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.elvodex.databinding.CaptureEducationBinding
import com.elvodex.databinding.CaptureEducationOptionBinding
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption
import com.aa.swipe.onboarding.intent.model.CaptureIntentCommand
import com.aa.swipe.onboarding.intent.model.CaptureIntentState
import com.aa.swipe.onboarding.intent.viewmodel.CaptureIntentViewModel
import app.mvi.lazy.TaggedLazy
import javax.inject.Inject

class CaptureEducationFragment : BaseCaptureEducationFragment() {
    /**
     * Initialized before the delegate below, because its getFragmentTag() argument is evaluated
     * while this instance is constructed.
     */
    private val TAG = "CaptureEducationFragment"

    /**
     * trackEvent already needs this in onCreate, so injection must have happened by then.
     */
    @Inject
    lateinit var eventTrackingManager: EventTrackingManager
    private val captureIntentViewModel: CaptureIntentViewModel by TaggedLazy(
        getFragmentTag(),
        viewModels<CaptureIntentViewModel>()
    )
    private val createUserViewModel: CreateUserViewModel by activityViewModels()
    private lateinit var binding: CaptureEducationBinding

    private fun initialize() {
        captureIntentViewModel.loadOptionsForAttribute(AttributeType.Education.id)
        trackEvent(AnalyticsEvent.CAPTURE_EDUCATION_INTENT_SHOWN)
    }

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

    override fun getViewModels(): List<CaptureIntentViewModel> = listOf(captureIntentViewModel)

    /**
     * Builds rows only while the group is empty. A repeated OptionsLoaded leaves the existing
     * buttons untouched, even if the list differs. An empty list adds nothing, so a later state
     * can still fill the group.
     */
    fun populateOptions(options: List<ProfileSettingOption>) {
        val container = binding.captureEducationRadiogroup
        if (container.childCount == 0) {
            // Each row is inflated against the group without being attached, so it gets the
            // group's layout params before addView.
            options.forEachIndexed { _, option ->
                val optionBinding: CaptureEducationOptionBinding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.capture_education_option, container, false
                )
                // Each row's binding is owned by the fragment itself, not by viewLifecycleOwner.
                optionBinding.lifecycleOwner = this
                optionBinding.setOption(option)
                // When the option has an id, the radio button takes it as its view id, which ties
                // the button to its option. Otherwise the button keeps the layout's id.
                option.id?.let { id ->
                    optionBinding.singleRadioButton.id = id
                }

                container.addView(
                    optionBinding.root
                )
            }

            // set margins
            val marginTop = resources.getDimensionPixelSize(R.dimen.edit_preference_padding)
            val marginStart = resources.getDimensionPixelSize(R.dimen.edit_preference_option_plus_padding)
            // Dimensions are read as pixels, which is what setMargins expects.
            // For example, 16dp at density 2.0 reads as 32 px and is passed as 32.
            // Children without MarginLayoutParams keep their margins.
            container.children.forEach { child ->
                val params = child.layoutParams as? ViewGroup.MarginLayoutParams
                // The group was empty on entry, so every child here is a row just added. Start and
                // top margins come from the two dimensions, and end and bottom are set to 0.
                params?.setMargins(marginStart, marginTop, 0, 0)
            }
        }
    }

    /**
     * UpdateOptionSelected logs each pick without moving on. FinishCaptureIntent logs the final
     * choice under a separate event and then advances, as skip does.
     */
    override fun handleCommand(command: MviCommand) = when (command) {
        is CaptureIntentCommand.UpdateOptionSelected -> {
            trackEvent(AnalyticsEvent.SELECTED_EDUCATION_INTENT, command.selectedOption.name)
        }
        is CaptureIntentCommand.FinishCaptureIntent -> {
            trackEvent(AnalyticsEvent.EDUCATION_INTENT_FINISHED, command.selectedOption.name)
            createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)
        }
        is CaptureIntentCommand.SkipCaptureIntent -> {
            trackEvent(AnalyticsEvent.SKIPPED_EDUCATION_INTENT)
            createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)
        }
        else -> {}
    }

    /**
     * Only OptionsLoaded is acted on; every other state is ignored.
     */
    override fun handleState(state: MviState) = when (state) {
        is CaptureIntentState.OptionsLoaded -> {
            populateOptions(state.options)
        }
        else -> {}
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
    ): View? {
        // Must run before any OptionsLoaded state is handled, because populateOptions reads
        // binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.capture_education, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(captureIntentViewModel)
        return binding.root
    }

    companion object {
        /**
         * Builds the fragment with no arguments.
         */
        fun create() = CaptureEducationFragment()
    }
}
