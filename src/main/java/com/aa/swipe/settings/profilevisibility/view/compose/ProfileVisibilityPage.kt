/*
 * Connects a ProfileVisibilityViewModel to the screen where the user picks who can see their
 * profile. Each click becomes one ProfileVisibilityAction sent through dispatchAction. MviView
 * supplies the page state, and each state is drawn through PageContentLambda inside AppTheme.
 * ProfileVisibilityContent lays out a top bar, an optional upsell box, and either a loading
 * spinner or the visibility list. Start events and view-model commands are ignored.
 */
package com.aa.swipe.settings.profilevisibility.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.aa.swipe.R
import com.aa.swipe.mvi.view.MviView
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.settings.profilevisibility.model.ProfileVisibilityAction
import com.aa.swipe.settings.profilevisibility.model.ProfileVisibilityState
import com.aa.swipe.settings.profilevisibility.viewmodel.ProfileVisibilityViewModel
import com.aa.swipe.ui.compose.theme.AppTheme
import visibility.ProfileVisibility

@Composable
fun ProfileVisibilityPage(
    viewModel: ProfileVisibilityViewModel,
) {
    // These callbacks are remembered per viewModel, so redraws pass the same lambda objects down,
    // and a new viewModel produces new lambdas bound to it.
    val onVisibilityClicked: (ProfileVisibility) -> Unit = remember(viewModel) { { visibility -> dispatchVisibilityClicked(viewModel, visibility) } }
    val onBackClicked: () -> Unit = remember(viewModel) { { dispatchBackClicked(viewModel) } }
    val onLockClicked: () -> Unit = remember(viewModel) { { dispatchLockedClicked(viewModel) } }
    val onCtaClicked: () -> Unit = remember(viewModel) { { dispatchUpsellCtaClicked(viewModel) } }
    // These two have no key, so each is built once for the life of the composition, and neither
    // does anything.
    val onDoNothing: () -> Unit = remember { { doNothing() } }
    val onCommand: (MviCommand) -> Unit = remember { { ignoreEffect(it) } }

    // The no-op start handler and the handler that drops every MviCommand mean only the state
    // stream affects this screen.
    MviView(
        viewModel = viewModel,
        onStart = onDoNothing,
        onCommand = onCommand,
    ) { state: State<ProfileVisibilityState> ->
        AppTheme {
            PageContentLambda(
                state = state,
                onVisibilityClicked = onVisibilityClicked,
                onBackClicked = onBackClicked,
                onCtaClicked = onCtaClicked,
                onLockClicked = onLockClicked
            ).render()
        }
    }
}

/**
 * Wraps the chosen option in a VisibilityClicked action, while the other helpers each send one
 * fixed action object.
 */
private fun dispatchVisibilityClicked(viewModel: ProfileVisibilityViewModel, visibility: ProfileVisibility) {
    viewModel.dispatchAction(ProfileVisibilityAction.VisibilityClicked(visibility))
}

private fun dispatchBackClicked(viewModel: ProfileVisibilityViewModel) {
    viewModel.dispatchAction(ProfileVisibilityAction.BackClicked)
}

private fun dispatchLockedClicked(viewModel: ProfileVisibilityViewModel) {
    viewModel.dispatchAction(ProfileVisibilityAction.LockedClicked)
}

private fun dispatchUpsellCtaClicked(viewModel: ProfileVisibilityViewModel) {
    viewModel.dispatchAction(ProfileVisibilityAction.UpsellCtaClicked)
}

private fun doNothing() = Unit

private fun ignoreEffect(it: MviCommand) = Unit

/**
 * Takes plain state and callbacks, so it can be drawn without a view model, and the body depends
 * only on whether options is empty.
 */
@Composable
fun ProfileVisibilityContent(
    state: ProfileVisibilityState,
    onVisibilityClicked: (ProfileVisibility) -> Unit,
    onBackClicked: () -> Unit,
    onCtaClicked: () -> Unit,
    onLockClicked: () -> Unit,
) {
    // Scaffold places the top and bottom bars and passes the remaining space to the body as
    // paddings, which each branch applies.
    Scaffold(
        topBar = {
            ProfileVisibilityTopBar(
                title = stringResource(R.string.settings_who_can_see_profile),
                subtitle = stringResource(R.string.settings_your_activity_will_stay_confidential),
                onBackClicked = onBackClicked
            )
        },
        bottomBar = {
            if (state.shouldShowUpsell) {
                // The upsell box appears only while shouldShowUpsell is true, and its button leads
                // to an UpsellCtaClicked dispatch.
                StealthModeUpsellBox(
                    onButtonClick = onCtaClicked
                )
            }
        },
        containerColor = AppTheme.colors.background
    ) { paddings ->
        if (state.options.isEmpty()) {
            // Options not loaded yet: show a loading indicator
            Column(
                modifier = Modifier
                    .padding(paddings)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The spinner is fixed at 40 by 40 dp with a 2 dp stroke, centred at the top of
                // the padded column.
                CircularProgressIndicator(
                    modifier = Modifier
                        .width(40.dp)
                        .height(40.dp),
                    color = AppTheme.colors.primary,
                    strokeWidth = 2.dp
                )
            }
        } else {
            // When options is not empty they appear as a list with selectedVisibility marked, and
            // item clicks and lock clicks go to separate callbacks.
            SelectList(
                hintText = stringResource(R.string.profile_visibility),
                items = state.options,
                selectedVisibility = state.selectedVisibility,
                onItemClick = onVisibilityClicked,
                modifier = Modifier.padding(paddings),
                onLockClick = onLockClicked
            )
        }
    }
}
