/*
 * Hosts the welcome step in a Compose view that renders WelcomePage from its own WelcomeViewModel.
 * When that model emits Continue, the fragment asks the account-creation view model to load the
 * next step. Only the welcome model is registered for state and command handling; the creation
 * model is only sent actions.
 */
package com.aa.swipe.welcome.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.aa.swipe.createuser.model.CreateUserAction
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.aa.swipe.mvi.view.MviFragment
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.welcome.model.WelcomeCommand
import com.aa.swipe.welcome.vm.WelcomeViewModel

/**
 * The welcome step of account creation (CreateUserState.WelcomeState).
 */
class WelcomeFragment : MviFragment() {
    private val viewModel: WelcomeViewModel by viewModels()
    /**
     * Scoped to the activity, so this is the same creation model the host activity holds, not a
     * copy per fragment.
     */
    private val createUserViewModel: CreateUserViewModel by activityViewModels()

    override fun getViewModels(): List<MviViewModel<*>> = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle, so it is rebuilt
            // when the view is recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { WelcomePage(viewModel) }
        }

    override fun handleCommand(command: MviCommand) {
        if (command is WelcomeCommand.Continue) {
            createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)
        }
    }
}
