/*
 * An Android view that hosts the Compose reaction drawer. Its public fields are Compose mutable
 * states, so assigning a value from view binding code recomposes Content with the new value.
 */
package com.aa.swipe.reactions.component.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import app.profile.header.UserItem
import com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel
import com.aa.swipe.reactions.component.view.compose.ReactionDrawer

/**
 * The reaction drawer of a profile card section (layout view; reactions.bindReactionDrawer sets
 * its values). It draws nothing while reactions are off or no view model is set.
 */
class ReactionDrawerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * All four fields start empty or off, so a freshly inflated view draws nothing until it is
     * bound.
     */
    val reactionsEnabled = mutableStateOf(false)
    val darkTheme = mutableStateOf(false)
    val viewModel = mutableStateOf<ReactionDrawerViewModel?>(null)
    val userItem = mutableStateOf<UserItem?>(null)

    @Composable
    override fun Content() {
        // Content returns before drawing anything while no view model is set.
        val drawerViewModel = viewModel.value ?: return
        if (!reactionsEnabled.value) return
        // Each new state the view model emits redraws the drawer.
        val state by drawerViewModel.state.collectAsState()
        // If there is no user item, or it has no tracking id, the view's own id is used as text;
        // for a view without an id that is "-1".
        ReactionDrawer(
            state = state,
            drawerId = userItem.value?.getContextTrackingId() ?: id.toString(),
            isDark = darkTheme.value,
            onAction = { drawerViewModel.dispatchAction(it) },
        )
    }
}
