/*
 * Shows the system splash screen, keeps it up, and hands the launching intent to SplashViewModel,
 * which replies with SplashCommand values that arrive in handleCommand. Each navigation command
 * starts the target activity, sets the transition and then finishes this one. Finish may show a
 * toast before closing, and RetryInit reruns the same intent handling that onCreate starts.
 * Activity results go back to the view model as an action that carries only the request code.
 */
package com.aa.swipe.splash.view

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import com.aa.swipe.auth.view.SignInActivity
import com.aa.swipe.createuser.view.CreateUserActivity
import com.app.swipe.main.MainActivity
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.splash.model.SplashAction
import com.aa.swipe.splash.model.SplashCommand
import com.aa.swipe.splash.vm.SplashViewModel
import app.mvi.lazy.TaggedLazy
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.aa.swipe.core.BaseSwipeActivity
import app.logging2.AppLogger

/**
 * Splash screen that routes to sign-in, onboarding or home as its view model commands.
 */
class SplashActivity : BaseSwipeActivity() {

    override val TAG = "SplashActivity"

    override val ignoreSession = true

    /**
     * The view model is scoped to this activity, so RetryInit reuses the instance created for
     * onCreate rather than building a new one.
     */
    private val viewmodel: SplashViewModel by TaggedLazy(TAG, viewModels<SplashViewModel>())

    override fun handleCommand(command: MviCommand) {
        when (command) {
            SplashCommand.ProceedToLogin -> {
                startActivity(SignInActivity.createIntent(this))
                // Same animation resource for enter and exit
                overridePendingTransition(
                    2130771996,
                    2130771996,
                )

                // Finishing takes the splash off the back stack, so pressing Back on the next
                // screen does not return here.
                finish()
            }

            is SplashCommand.ProceedToOnboarding -> {
                startActivity(CreateUserActivity.createIntent(this))
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

                finish()
            }

            is SplashCommand.Finish -> {
                // The toast shows only for a non-null message that is not blank; with null, empty
                // or whitespace-only text the activity just finishes.
                command.message?.takeIf { it.isNotBlank() }?.let {
                    Toast.makeText(this, it, Toast.LENGTH_LONG).show()
                }
                finish()
            }

            is SplashCommand.ProceedToHome -> {
                startActivity(MainActivity.buildIntent(this, command.initialState))
                // Same animation resource for enter and exit
                overridePendingTransition(
                    2130771996,
                    2130771996,
                )

                finish()
            }

            is SplashCommand.RetryInit -> {
                // Uses the activity's current intent, so a retry works on the same launch data
                // that onCreate passed first.
                viewmodel.handleIntent(intent, this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, result: Int, data: Intent?) {
        super.onActivityResult(requestCode, result, data)

        // Only the request code reaches the view model; the result code and returned data are not
        // passed on.
        viewmodel.dispatchAction(SplashAction.OnActivityResult(requestCode))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The androidx splash screen must be installed before super.onCreate, so this call has to
        // stay first.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)

        // Keep the splash visible until this activity finishes
        splashScreen.setKeepOnScreenCondition { true }

        // Missing extras are written as null in the message rather than failing.
        AppLogger.logWarning("SwipeApplication", "onCreate ${intent.dataString} ${intent.getStringExtra("userId")} ${intent.getStringExtra("name")}")

        viewmodel.handleIntent(intent, this)
    }

    override fun onRegisterViewModels(): List<MviViewModel<*>> {
        return listOf(viewmodel)
    }
}
