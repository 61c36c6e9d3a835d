/*
 * Shows a Compose profile-style intro screen driven by PhoenixIntroViewModel, with the system back
 * button disabled. The view model's flow, state and action sink feed ProfileScreen, and the
 * commands it emits come back to handleCommand, which either closes the activity or replaces it
 * with the settings screen.
 */
package com.aa.swipe.v3.phoenixintro.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.hilt.navigation.compose.hiltViewModel
import com.aa.swipe.R
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.settings.SettingsActivity
import com.aa.swipe.ui.compose.theme.AppTheme
import profilecontract.ProfileCommand
import profilescreen.ProfileScreen
import profilescreen.createActionSink

class PhoenixIntroActivity : PhoenixIntroBaseActivity() {

    override val TAG: String = "PhoenixIntroActivity"

    override fun onRegisterViewModels(): List<MviViewModel<*>> = emptyList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is enabled from the start and does nothing, so back presses are consumed
        // and never finish the activity; the Back command is the only way out.
        onBackPressedDispatcher.addCallback(
            this,
            object : androidx.activity.OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Do nothing - blocks the back button
                }
            })

        setContent {
            AppTheme {
                val viewModel = hiltViewModel<PhoenixIntroViewModel>()

                ProfileScreen(
                    flow = viewModel.flow,
                    state = viewModel.state,
                    sink = viewModel.createActionSink(),
                    onNoop = {},
                    onCommand = { command ->
                        handleCommand(command)
                    },
                    config = PhoenixIntroDefaults.defaults()

                )
            }
        }
    }



    private fun handleCommand(command: ProfileCommand) {
        // Commands other than Back and Settings match no branch and are ignored.
        when {
            command == PhoenixIntroViewModel.Command.Back -> {
                finish()
            }
            command == PhoenixIntroViewModel.Command.Settings -> {
                navigateToSettings()
            }
        }
    }

    private fun navigateToSettings() {
        val toolbarText = getString(R.string.nav_settings)
        // The title comes from nav_settings and the flags are fixed; finish() then removes this
        // intro, so leaving settings does not return here.
        startActivity(SettingsActivity.createIntent(this, true, false, toolbarText, true))
        finish()
    }

}
