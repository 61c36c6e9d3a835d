/*
 * Renders the welcome onboarding screen from a WelcomeViewModel's state. WelcomePage connects the
 * view model to MviView with empty handlers, and passes the current state and a submit callback to
 * WelcomePageContent. WelcomePageContent shows the title, subtitle, image and rule list only for
 * the Loaded state. The Next button is shown and enabled in every state, and tapping it sends
 * ContinueTapped to the view model.
 */
package com.aa.swipe.welcome.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.aa.swipe.R
import com.aa.swipe.mvi.view.MviView
import com.aa.swipe.onboarding.ui.compose.OnboardingScaffold
import com.aa.swipe.onboarding.ui.compose.OnboardingText
import com.aa.swipe.onboarding.ui.compose.OnboardingTitle
import com.aa.swipe.onboarding.ui.compose.PrimaryButton
import com.aa.swipe.ui.compose.asString
import com.aa.swipe.ui.compose.theme.AppTheme
import com.aa.swipe.welcome.model.WelcomeAction
import com.aa.swipe.welcome.model.WelcomeState
import com.aa.swipe.welcome.vm.WelcomeViewModel

@Composable
fun WelcomePage(viewModel: WelcomeViewModel) {
    // Wrapping the dispatch in a lambda keeps WelcomePageContent free of the view model, so it can
    // be shown with any state and callback.
    val onSubmit = {
        viewModel.dispatchAction(WelcomeAction.ContinueTapped)
    }

    // Commands from the view model are ignored here. Each state change runs the content lambda
    // again with the latest state.value.
    MviView<WelcomeState>(viewModel, {}, onCommand = {}) { state ->
        AppTheme {
            WelcomePageContent(state.value, onSubmit)
        }
    }
}

@Composable
fun WelcomePageContent(state: WelcomeState, onSubmit: () -> Unit) {
    OnboardingScaffold(
        content = {
            if (state is WelcomeState.Loaded) {
                Column(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // title and subTitle hold string resource ids, which are resolved here against
                    // the current configuration.
                    OnboardingText(
                        text = stringResource(state.title),
                        textAlign = TextAlign.Center,
                    )

                    Spacer(modifier = Modifier.padding(top = 16.dp))

                    OnboardingTitle(
                        text = stringResource(state.subTitle)
                    )

                    Spacer(modifier = Modifier.padding(top = 32.dp))

                    Image(
                        painter = painterResource(state.imageResourceId),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = 40.dp)
                            .fillMaxWidth(),
                        contentScale = ContentScale.Fit
                    )

                    Spacer(modifier = Modifier.padding(top = 32.dp))


                    // Each entry in state.rules becomes one RuleItem, in list order. An empty list
                    // renders nothing.
                    LazyColumn {
                        val rules = state.rules
                        items(rules) { rule ->
                            RuleItem(rule = rule)
                        }
                    }
                }
            }
        },
        button = {
            PrimaryButton(
                text = asString(R.string.next),
                modifier = Modifier.fillMaxWidth(),
                enabled = true,
                onClick = { onSubmit() }
            )
        }
    )
}
