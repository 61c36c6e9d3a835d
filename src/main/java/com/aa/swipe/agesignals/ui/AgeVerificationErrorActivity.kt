/*
 * Shows the age verification error screen for the AgeVerificationState carried in the launching
 * intent, falling back to Failed when none is present. onCreate registers the back handler, makes
 * the system bars transparent while keeping their current icon contrast, logs analytics for the
 * state, and then sets the Compose content. Back navigation always replaces the whole task with
 * sign-in. The terms link records a click event before opening the terms page in a browser.
 */
package com.aa.swipe.agesignals.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.addCallback
import androidx.compose.runtime.remember
import androidx.core.view.WindowCompat
import com.aa.swipe.R
import com.aa.swipe.agesignals.ui.compose.AgeVerificationErrorContent
import com.aa.swipe.auth.view.SignInActivity
import com.aa.swipe.ui.compose.theme.AppTheme
import com.aa.swipe.util.UrlResources
import ageverificationanalytics.AgeVerificationAnalytics
import ageverification.AgeVerificationState
import javax.inject.Inject

internal class AgeVerificationErrorActivity : BaseAgeVerificationActivity() {
    /**
     * This is read once and cached, so the analytics call and the Compose content both see the
     * same state.
     */
    private val extraState by lazy {
        readErrorState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses never return to earlier screens. They always lead to sign-in, and
        // createIntent has already cleared the task below this activity.
        onBackPressedDispatcher.addCallback {
            handleBackPressed()
        }

        setUpEdgeToEdge()

        // This runs before setContent, so analyticsDelegate must already be injected by this
        // point. Otherwise the lateinit access throws.
        renderState(extraState)
        setContent {
            AppTheme {
                AgeVerificationErrorContent(
                    extraState = extraState,
                    openTerms = remember(this) { this::openTerms },
                )
            }
        }
    }

    /**
     * A missing intent, missing extras or a parcelable of another type all yield Failed. The
     * tracked Failed path is therefore the default.
     */
    private fun readErrorState(): AgeVerificationState =
        intent
            ?.extras
            ?.getParcelable<Parcelable>(EXTRA_STATE) as? AgeVerificationState
            ?: AgeVerificationState.Failed

    private fun handleBackPressed() {
        openSignIn()
    }

    private fun setUpEdgeToEdge() {
        // The current light or dark appearance is captured before enableEdgeToEdge replaces the
        // bar styles. The transparent bars then keep the same icon colours as before.
        val isLightStatusBar: Boolean
        val isLightNavigationBar: Boolean
        // Below API 35 the light-bar state is read from the legacy decor view flags, and from the
        // insets controller otherwise. For example, flags containing only
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR give a light status bar and a dark navigation bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Use @suppress as flags do exist in the lower API
            @Suppress("DEPRECATION")
            val flags = window.decorView.systemUiVisibility
            isLightStatusBar = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0
            isLightNavigationBar = flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR != 0
        } else {
            val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
            isLightStatusBar = windowInsetsController.isAppearanceLightStatusBars
            isLightNavigationBar = windowInsetsController.isAppearanceLightNavigationBars
        }

        val transparentInt = resources.getColor(android.R.color.transparent, theme)
        enableEdgeToEdge(
            statusBarStyle =
                if (isLightStatusBar) {
                    // The same transparent colour is passed as both scrims, so no tint is drawn
                    // behind the bars in either mode.
                    SystemBarStyle.light(transparentInt, transparentInt)
                } else {
                    SystemBarStyle.dark(transparentInt)
                },
            navigationBarStyle =
                if (isLightNavigationBar) {
                    SystemBarStyle.light(transparentInt, transparentInt)
                } else {
                    SystemBarStyle.dark(transparentInt)
                },
        )
    }

    private fun openSignIn() {
        val intent =
            SignInActivity.createIntent(this).apply {
                // CLEAR_TASK with NEW_TASK removes this screen and anything beneath it, so back
                // from sign-in cannot return here.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        startActivity(intent)
        // This activity is finished explicitly as well as being cleared by the flags.
        finish()
    }

    @Inject
    lateinit var analyticsDelegate: AgeVerificationAnalytics

    private fun openTerms() {
        analyticsDelegate.trackTermsClicked()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(UrlResources.getUrl(this, R.string.url_terms_of_use_path)))
        startActivity(intent)
    }

    /**
     * Only Pending and Failed send analytics events. Restricted and Verified reach this screen
     * silently.
     */
    private fun renderState(state: AgeVerificationState) {
        when (state) {
            AgeVerificationState.Pending -> analyticsDelegate.trackPending()
            AgeVerificationState.Failed -> analyticsDelegate.trackFailed()
            is AgeVerificationState.Restricted -> {
                // Not tracked
            }
            AgeVerificationState.Verified -> {
                // Not tracked
            }
        }
    }

    companion object {
        private const val EXTRA_STATE = "extra_state"

        fun createIntent(
            context: Context,
            state: AgeVerificationState,
        ): Intent =
            Intent(context, AgeVerificationErrorActivity::class.java)
                .putExtra(EXTRA_STATE, state)
                .apply {
                    // Launching this screen clears the existing task, which leaves this activity
                    // as the only one in it.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
    }
}
