/*
 * Builds the social-feed onboarding as a navigation graph whose sheet destinations are shown by
 * the fragment's bottom-sheet navigator. On entry the composable reads the pending steps once to
 * choose the first sheet. Each sheet's buttons then send commands to the fragment, which moves the
 * nav controller between routes or leaves. The step list is cached in the steps object taken from
 * the app component, so every exit through finish resets that cache before navigating away, and
 * the next reader computes it afresh.
 */
package com.aa.swipe.evvetra.onboarding.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.di.AppComponent
import com.aa.swipe.R
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.bottomSheet
import dagger.hilt.android.EntryPointAccessors
import guidelines.GuidelinesNavigator
import joincommunities.JoinCommunitiesNavigator
import kotlinx.coroutines.launch
import welcome.WelcomeNavigator

/**
 * The start destination is an empty full-size box, so every sheet opens over a blank backdrop and
 * closing the last sheet leaves nothing behind it.
 */
private const val START_ROUTE = "onboarding_start"

/**
 * The social-feed onboarding: welcome, join communities and guidelines sheets over an empty
 * backdrop. It opens the first pending step ([GetEvveTraOnBoardingSteps]; the welcome sheet also
 * when shown as the intro interstitial, i.e. unless [hideInterstitial]) and, once done, goes on
 * with sign-up when [isOnBoarding], else with the social feed tab. Outside sign-up the welcome
 * sheet offers "Not now", which dismisses the onboarding.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun OnboardingContent(fragment: EvveTraOnboardingFragment, isOnBoarding: Boolean, hideInterstitial: Boolean) {
    // The nav controller is built on the fragment's bottom-sheet navigator, so bottomSheet routes
    // below open as modal sheets inside ModalBottomSheetLayout rather than as full screens.
    val bottomSheetNavigator = fragment.rememberBottomSheetNavigator()
    val navController = rememberNavController(bottomSheetNavigator)
    val scope = rememberCoroutineScope()
    // Remembered so the entry-point lookup runs once per composition instead of on every
    // recomposition.
    val onboardingSteps = remember {
        EntryPointAccessors.fromApplication(fragment.requireContext(), AppComponent::class.java).onboardingSteps
    }

    // The fragment does all the navigating: every route change and exit passes through
    // handleCommand with this nav controller.
    fun send(command: EvveTraOnboardingCommand) = fragment.handleCommand(command, navController)

    // The reset happens before the command is sent, so whatever opens after onboarding reads
    // freshly computed steps rather than the list cached at entry.
    fun finish() {
        onboardingSteps.reset()
        send(
            if (isOnBoarding) EvveTraOnboardingCommand.NavigateToNextOnBoardingStep
            else EvveTraOnboardingCommand.NavigateToHomeScreen,
        )
    }

    // False when the steps are null or Guidelines is no longer pending.
    suspend fun guidelinesPending() = onboardingSteps.getSteps()?.pending?.contains(EvveTraPromptStep.Guidelines) == true

    // Keyed on Unit, so the colours change once when onboarding enters composition and are
    // reverted once when it leaves.
    DisposableEffect(Unit) {
        send(EvveTraOnboardingCommand.ChangeSystemBarColors)
        onDispose { send(EvveTraOnboardingCommand.RevertSystemBarColors) }
    }

    // Example: with hideInterstitial false, the welcome sheet opens whatever is pending. With it
    // true and only Guidelines pending, the guidelines sheet opens. With it true and nothing
    // pending, or null steps (treated as empty), onboarding finishes at once without showing a
    // sheet.
    LaunchedEffect(Unit) {
        val pending = onboardingSteps.getSteps()?.pending.orEmpty()
        when {
            !hideInterstitial || EvveTraPromptStep.Welcome in pending -> send(EvveTraOnboardingCommand.NavigateToWelcomeScreen)
            EvveTraPromptStep.Guidelines in pending -> send(EvveTraOnboardingCommand.NavigateToGuidelinesScreen)
            else -> finish()
        }
    }

    ModalBottomSheetLayout(bottomSheetNavigator) {
        NavHost(navController = navController, startDestination = START_ROUTE) {
            composable(START_ROUTE) { Box(Modifier.fillMaxSize()) }
            // The "Not now" button exists only outside sign-up, because a null secondary hides it.
            bottomSheet(WelcomeNavigator.ROUTE) {
                OnboardingSheet(
                    title = stringResource(R.string.evvetra_welcome_title),
                    body = stringResource(R.string.evvetra_welcome_body),
                    primary = stringResource(R.string.next),
                    onPrimary = { send(EvveTraOnboardingCommand.NavigateToJoinCommunitiesScreen) },
                    secondary = if (isOnBoarding) null else stringResource(R.string.not_now),
                    onSecondary = { send(EvveTraOnboardingCommand.Dismiss) },
                )
            }
            // Next skips the guidelines sheet when Guidelines is not pending and finishes instead.
            bottomSheet(JoinCommunitiesNavigator.ROUTE) {
                // The app has no endpoint that lists communities, so the sheet shows its empty state.
                OnboardingSheet(
                    title = stringResource(R.string.evvetra_join_communities_title),
                    body = stringResource(R.string.evvetra_join_communities_empty),
                    primary = stringResource(R.string.next),
                    onPrimary = {
                        scope.launch {
                            // getSteps suspends, so the check runs in the composition's scope. It
                            // usually returns the list cached on entry, and that coroutine is
                            // cancelled if the onboarding leaves composition first.
                            if (guidelinesPending()) send(EvveTraOnboardingCommand.NavigateToGuidelinesScreen) else finish()
                        }
                    },
                )
            }
            bottomSheet(GuidelinesNavigator.ROUTE) {
                OnboardingSheet(
                    title = stringResource(R.string.community_guidelines_description),
                    body = stringResource(R.string.evvetra_guidelines_body),
                    primary = stringResource(R.string.got_it),
                    onPrimary = {
                        scope.launch {
                            // The showing is recorded before finish, so the recomputation that
                            // finish's reset allows sees it.
                            EvveTraPromptStep.Guidelines.recordShown()
                            finish()
                        }
                    },
                )
            }
        }
    }
}

/** One onboarding sheet: title, text, a main button and an optional second one. */
@Composable
private fun ColumnScope.OnboardingSheet(
    title: String,
    body: String,
    primary: String,
    onPrimary: () -> Unit,
    secondary: String? = null,
    onSecondary: () -> Unit = {},
) {
    // The title has no bottom padding; the body's 24dp padding provides the gap between them.
    Text(title, Modifier.padding(start = 24.dp, end = 24.dp, top = 24.dp), style = MaterialTheme.typography.titleLarge)
    Text(body, Modifier.padding(24.dp), style = MaterialTheme.typography.bodyLarge)
    Button(onClick = onPrimary, modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)) { Text(primary) }
    // A sheet without a second label shows only the main button.
    if (secondary != null) {
        TextButton(onClick = onSecondary, modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)) { Text(secondary) }
    }
    // Keeps the last button clear of the sheet's bottom edge.
    Spacer(Modifier.height(24.dp))
}
