/*
 * Hosts the intention step in a ComposeView. Options are requested once, when the fragment is
 * created, and CaptureIntentionPage draws from captureIntentionViewModel. handleState waits for
 * IntentionSelected and then tells the activity-scoped CreateUserViewModel to load the next step.
 * The step's own view model belongs to this fragment, while the flow's view model is shared with
 * the activity.
 */
package com.aa.swipe.captureintention.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.mvi.lazy.TaggedLazy
import com.aa.swipe.captureintention.model.CaptureIntentionState
import com.aa.swipe.captureintention.ui.CaptureIntentionPage
import com.aa.swipe.captureintention.viewmodel.CaptureIntentionViewModel
import com.aa.swipe.createuser.model.CreateUserAction
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.aa.swipe.core.BaseFragment
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The intention step (social only, or social and dating), hosting CaptureIntentionPage. Once the
 * choice is saved the flow moves on.
 */
@AndroidEntryPoint
class IntentionFragment : BaseFragment() {

    private val TAG = "IntentionFragment"

    override fun getFragmentTag(): String = TAG

    private val createUserViewModel: CreateUserViewModel by activityViewModels()

    val captureIntentionViewModel: CaptureIntentionViewModel by TaggedLazy(
        getFragmentTag(),
        viewModels<CaptureIntentionViewModel>(),
    )

    override fun getViewModels(): List<MviViewModel<out MviState>> = listOf(captureIntentionViewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onCreateView, so a recreated view does not request the
        // options again.
        captureIntentionViewModel.loadIntentionOptions()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle ends, not the
            // fragment's own lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Read from the state's current value when the content composes; the last argument
                // is true exactly when the header is centred.
                val gravity = captureIntentionViewModel.state.value.headerGravity
                CaptureIntentionPage(captureIntentionViewModel, gravity, gravity == Gravity.CENTER)
            }
        }

    override fun handleState(state: MviState) {
        // Only IntentionSelected moves the flow on; every other state is ignored here.
        if (state is CaptureIntentionState.IntentionSelected) {
            createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)
        }
    }
}
