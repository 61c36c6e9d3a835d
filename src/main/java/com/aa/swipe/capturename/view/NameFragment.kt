/*
 * Draws the first-name step with Compose and forwards input to captureNameViewModel: each edit
 * becomes OnNameChanged and the button becomes ContinueTapped. The screen is redrawn from whatever
 * state comes back. Checking the name belongs to the view model. This fragment only shows an Error
 * message when one arrives and, once the state is Success, asks the activity-scoped
 * CreateUserViewModel for the next step.
 */
package com.aa.swipe.capturename.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.mvi.lazy.TaggedLazy
import com.aa.swipe.R
import com.aa.swipe.capturename.model.CaptureNameAction
import com.aa.swipe.capturename.model.CaptureNameState
import com.aa.swipe.capturename.viewmodel.CaptureNameViewModel
import com.aa.swipe.createuser.model.CreateUserAction
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.aa.swipe.core.BaseFragment
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.onboarding.ui.compose.OnboardingTitle
import com.aa.swipe.onboarding.ui.compose.PrimaryButton
import dagger.hilt.android.AndroidEntryPoint

/**
 * The first-name step of account creation. CaptureNameViewModel checks the name with the backend
 * and refuses digits; an accepted name moves the flow on.
 */
@AndroidEntryPoint
class NameFragment : BaseFragment() {

    private val TAG = "NameFragment"

    override fun getFragmentTag(): String = TAG

    /**
     * Shared with the activity, so the LoadNextStep dispatched here reaches the flow that owns the
     * order of the steps.
     */
    private val createUserViewModel: CreateUserViewModel by activityViewModels()

    val captureNameViewModel: CaptureNameViewModel by TaggedLazy(
        getFragmentTag(),
        viewModels<CaptureNameViewModel>(),
    )

    override fun getViewModels(): List<MviViewModel<out MviState>> = listOf(captureNameViewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collected as Compose state, so each new state recomposes the column.
                val state by captureNameViewModel.state.collectAsState()
                Column(modifier = Modifier.padding(20.dp)) {
                    OnboardingTitle(text = stringResource(R.string.capture_name_title))
                    Spacer(modifier = Modifier.padding(top = 16.dp))
                    // The field shows state.name, not its own text, so a keystroke appears only
                    // once the view model puts it back in state.
                    TextField(
                        value = state.name,
                        onValueChange = { captureNameViewModel.dispatchAction(CaptureNameAction.OnNameChanged(it)) },
                        modifier = Modifier.fillMaxWidth().testTag("name"),
                        singleLine = true,
                    )
                    (state as? CaptureNameState.Error)?.let { Text(text = it.error, color = Color.Red) }
                    Spacer(modifier = Modifier.padding(top = 16.dp))
                    // Enabled only while the name has a non-blank character and no check is
                    // running. Text of only spaces keeps it off, and a Validating state blocks a
                    // second tap until the answer comes.
                    PrimaryButton(
                        text = stringResource(R.string.next),
                        onClick = { captureNameViewModel.dispatchAction(CaptureNameAction.ContinueTapped) },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = state.name.isNotBlank() && state !is CaptureNameState.Validating,
                    )
                }
            }
        }

    override fun handleState(state: MviState) {
        // Only Success moves the flow on; an Error keeps the member on this step.
        if (state is CaptureNameState.Success) {
            createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)
        }
    }
}
