/*
 * Draws the occupation step with Compose and forwards the member's input to occupationViewModel as
 * actions: each edit as UpdateOccupation, the Next button as ContinueTapped and the skip link as
 * SkipTapped. The screen is redrawn from each state the view model sends. handleState asks the
 * activity-scoped CreateUserViewModel for the next step once that state is Success or Skipped.
 */
package com.aa.swipe.captureoccupation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.mvi.lazy.TaggedLazy
import com.aa.swipe.R
import com.aa.swipe.captureoccupation.model.CaptureOccupationAction
import com.aa.swipe.captureoccupation.model.CaptureOccupationState
import com.aa.swipe.captureoccupation.vm.CaptureOccupationViewModel
import com.aa.swipe.core.BaseFragment
import com.aa.swipe.createuser.model.CreateUserAction
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.onboarding.ui.compose.OnboardingTitle
import com.aa.swipe.onboarding.ui.compose.PrimaryButton

/**
 * The occupation step of account creation: the member may write what they do, or skip; either
 * way the flow moves on.
 */
class OccupationFragment : BaseFragment() {

    private val TAG = "OccupationFragment"

    override fun getFragmentTag(): String = TAG

    /**
     * Activity-scoped, so LoadNextStep reaches the view model that runs the whole account-creation
     * flow.
     */
    private val createUserViewModel: CreateUserViewModel by activityViewModels()

    val occupationViewModel: CaptureOccupationViewModel by TaggedLazy(TAG, viewModels<CaptureOccupationViewModel>())

    override fun getViewModels(): List<MviViewModel<*>> = listOf(occupationViewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each state the view model sends recomposes the column.
                val state by occupationViewModel.state.collectAsState()
                Column(modifier = Modifier.padding(20.dp)) {
                    OnboardingTitle(text = stringResource(R.string.capture_occupation_title))
                    Spacer(modifier = Modifier.padding(top = 16.dp))
                    // Shows state.occupation, so typed text appears only once it comes back as a
                    // Loaded state.
                    TextField(
                        value = state.occupation,
                        onValueChange = { occupationViewModel.dispatchAction(CaptureOccupationAction.UpdateOccupation(it)) },
                        modifier = Modifier.fillMaxWidth().testTag("occupation"),
                        singleLine = true,
                    )
                    Spacer(modifier = Modifier.padding(top = 16.dp))
                    // Enabled from the state alone. It is on in Loaded when the text has a
                    // non-blank character, and off in Saving, Success and Skipped, so a save in
                    // progress can't be started twice.
                    PrimaryButton(
                        text = stringResource(R.string.next),
                        onClick = { occupationViewModel.dispatchAction(CaptureOccupationAction.ContinueTapped) },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = state.continueEnabled,
                    )
                    // Never disabled. Tapping it leaves the step without saving; any typed text is
                    // only carried in the Skipped state.
                    TextButton(
                        onClick = { occupationViewModel.dispatchAction(CaptureOccupationAction.SkipTapped) },
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text(text = stringResource(R.string.skip))
                    }
                }
            }
        }

    override fun handleState(state: MviState) {
        // Both ways out lead to the same next step; Loaded and Saving are ignored.
        if (state is CaptureOccupationState.Success || state is CaptureOccupationState.Skipped) {
            createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)
        }
    }
}
