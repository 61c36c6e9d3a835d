/*
 * Hosts the profile visibility screen. The activity renders ProfileVisibilityPage with Compose and
 * forwards lifecycle events and back presses to the view model as actions. The view model answers
 * with commands, which handleCommand carries out by finishing the activity or launching a
 * subscription rate card. The view model is returned from onRegisterViewModels so the base
 * activity knows about it.
 */
package com.aa.swipe.settings.profilevisibility.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.settings.profilevisibility.model.ProfileVisibilityAction
import com.aa.swipe.settings.profilevisibility.model.ProfileVisibilityCommand
import com.aa.swipe.settings.profilevisibility.view.compose.ProfileVisibilityPage
import com.aa.swipe.settings.profilevisibility.viewmodel.ProfileVisibilityViewModel
import app.mvi.lazy.TaggedLazy
import com.aa.swipe.core.BaseSwipeActivity

class ProfileVisibilitySettingsActivity : BaseSwipeActivity() {

    override val TAG: String = "ProfileVisibilitySettingsActivity"

    private val viewModel: ProfileVisibilityViewModel by TaggedLazy(TAG, viewModels<ProfileVisibilityViewModel>())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses go to the view model as BackClicked instead of finishing the activity, so
        // the only finish() shown here is the one run for LeaveActivity.
        registerBackHandler()

        setContent {
            ProfileVisibilityPage(viewModel)
        }
    }

    private fun registerBackHandler() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.dispatchAction(ProfileVisibilityAction.BackClicked)
                }
            }
        )
    }

    override fun handleCommand(command: MviCommand) {
        // This is a when statement, so any MviCommand type not listed here is silently ignored.
        when (command) {
            is ProfileVisibilityCommand.LeaveActivity -> finish()
            is ProfileVisibilityCommand.ShowSubscriptions -> {
                // The launch call goes to the rate card type, passing this activity as the context
                // along with the command's source and event.
                command.rateCardType.launch(
                    this,
                    command.source,
                    command.event
                )
            }
        }
    }

    override fun onRegisterViewModels(): List<MviViewModel<*>> = listOf(viewModel)

    override fun onResume() {
        super.onResume()
        // OnStart and OnStop follow onResume and onPause rather than onStart and onStop, so they
        // also fire when the activity is only partly hidden.
        viewModel.dispatchAction(ProfileVisibilityAction.OnStart)
    }

    override fun onPause() {
        super.onPause()
        viewModel.dispatchAction(ProfileVisibilityAction.OnStop)
    }

    companion object {
        /**
         * The intent carries no extras, so the screen needs no input to open.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ProfileVisibilitySettingsActivity::class.java)
        }
    }
}
