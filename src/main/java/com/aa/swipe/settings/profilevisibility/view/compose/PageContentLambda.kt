/*
 * Keeps the page state holder and four click callbacks, and on render reads the current state
 * value and passes it, with the callbacks, to ProfileVisibilityContent.
 */
package com.aa.swipe.settings.profilevisibility.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.aa.swipe.settings.profilevisibility.model.ProfileVisibilityState
import visibility.ProfileVisibility

class PageContentLambda(
    private val state: State<ProfileVisibilityState>,
    private val onVisibilityClicked: (ProfileVisibility) -> Unit,
    private val onBackClicked: () -> Unit,
    private val onCtaClicked: () -> Unit,
    private val onLockClicked: () -> Unit
) {

    @Composable
    fun render() {
        // Reading state.value inside this composable makes Compose redraw the content whenever the
        // held state changes.
        ProfileVisibilityContent(
            state = state.value,
            onVisibilityClicked = onVisibilityClicked,
            onBackClicked = onBackClicked,
            onCtaClicked = onCtaClicked,
            onLockClicked = onLockClicked
        )
    }
}
