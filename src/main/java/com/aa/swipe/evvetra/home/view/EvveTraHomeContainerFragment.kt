/*
 * Hosts the home area as a Compose screen and turns navigation commands from that screen into
 * NavController moves or activity launches. onCreateView registers a result launcher for the
 * create/edit post activity, logs a display event and renders EvveTraHomeContainerContent with
 * this fragment passed in, so the content can call back into its handlers. Blocking a user uses
 * shared state across three steps: onBlockUserRequested stores a suspend callback and shows a
 * dialog, the Block button dispatches to connectionsOptionsViewModel, and handleCommand runs the
 * stored callback when a CloseConnection command comes back. The navController field must be
 * assigned before a post result arrives; handleBackPressed checks it first.
 */
package com.aa.swipe.evvetra.home.view

import activityfeed.ActivityFeedNavCommand
import activityroute.navigateToActivityFeed
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.aa.swipe.R
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.connections.model.ConnectionsOptionsAction
import com.aa.swipe.connections.model.ConnectionsOptionsCommand
import com.aa.swipe.connections.viewmodel.ConnectionsOptionsViewModel
import com.aa.swipe.conversation.view.ConversationActivity
import com.aa.swipe.core.BaseSwipeActivity
import com.aa.swipe.match.MatchActivity
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.nav.NavigationViewModel
import com.aa.swipe.nav.option.BaseNavItem
import com.aa.swipe.evvetra.post.view.EvveTraCreatePostActivity
import com.aa.swipe.swiper.view.single.SingleUserActivity
import com.aa.swipe.ui.compose.theme.SwipeThemeV2
import com.e2p.features.evvetra.presentation.groupdetails.EvveTraGroupDetails
import analytics.AnalyticsEventBuilder
import feed.FeedNavCommand
import groupmembers.GroupMembersNavCommand
import grouproute.navigateToGroupDetails
import groups.GroupsNavCommand
import guidelines.GuidelinesNavCommand
import homefeed.HomeFeedNavCommand
import homeroute.navigateToHomeFeed
import intro.IntroNavCommand
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.navigation.NavController
import androidx.navigation.toRoute
import matches.MatchesNavCommand
import navigation.NavCommand
import postdetails.PostDetailsNavCommand
import postroute.navigateToPostDetails
import profilecard.ProfileCardNavCommand

class EvveTraHomeContainerFragment : HomeContainerBaseFragment() {

    private val TAG = "EvveTraHomeContainerFragment"

    /**
     * Scoped to the host activity, so this instance is shared with the activity and any other
     * fragment that asks for it the same way.
     */
    private val navViewModel: NavigationViewModel by activityViewModels()
    val homeContainerViewModel: EvveTraHomeContainerViewModel by viewModels()
    private val connectionsOptionsViewModel by viewModels<ConnectionsOptionsViewModel>()

    lateinit var navController: NavController
    /**
     * Nullable so onDestroy can drop it; every launch goes through ?., so a launch after that does
     * nothing.
     */
    private var postCreatedResult: ActivityResultLauncher<Intent>? = null
    /**
     * Holds the callback for the block that is pending. onBlockUserRequested sets it,
     * handleCommand consumes it, and a dialog cancel or view destruction clears it.
     */
    private var onBlockedUser: (suspend () -> Unit)? = null

    /**
     * Field-injected and read in onCreateView, so injection has to be done before the view is
     * created or the lateinit access throws.
     */
    @Inject
    lateinit var eventTrackingManager: EventTrackingManager

    override fun getViewModels(): List<MviViewModel<*>> = listOf(homeContainerViewModel, connectionsOptionsViewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // AndroidX only allows this registration before the fragment reaches STARTED, which holds
        // in onCreateView. A recreated view registers a new launcher and replaces the field.
        postCreatedResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onPostCreatedResult(result)
        }
        eventTrackingManager.trackEvent(
            AnalyticsEventBuilder()
                .eventName("HOME_FEED_DISPLAYED").build()
        )

        // Compose renders the whole home UI; this fragment has no XML layout.
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                SwipeThemeV2 {
                    // The fragment itself is passed in so the composed content can call
                    // handleNavCommand, the open* helpers and navController.
                    EvveTraHomeContainerContent(this@EvveTraHomeContainerFragment)
                }
            }
        }
    }

    private fun onPostCreatedResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Yields -1 when the extra is missing and null when there is no result Intent. For
            // example, a result carrying 42 stores 42L under the same key on the current back
            // stack entry, where the destination shown can read it. Any result code other than
            // RESULT_OK writes nothing.
            val newPostId = result.data?.getLongExtra("new_post_created", -1)
            navController.currentBackStackEntry?.savedStateHandle?.set(
                "new_post_created",
                newPostId
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        postCreatedResult = null
    }

    override fun onDestroyView() {
        // Cleared before super, so a CloseConnection command arriving after the view is gone finds
        // no callback to run.
        onBlockedUser = null
        super.onDestroyView()
    }

    override fun onStop() {
        (activity as? BaseSwipeActivity)?.revertSystemBarAppearance()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Each resume, including a return from a launched activity, reports the home route to the
        // view model again.
        homeContainerViewModel.dispatchAction(EvveTraHomeContainerAction.NavigatedToHomeRoute)
    }

    override fun getScreenTag(): String {
        return TAG
    }

    fun openSingleUser(userId: String) {
        startActivity(SingleUserActivity.createUserIdIntent(requireActivity(), userId))
    }

    fun openMatch(userId: String) {
        startActivity(MatchActivity.createUserIntent(requireContext(), userId))
    }

    fun openConversation(userId: String) {
        startActivity(ConversationActivity.createIntentForUser(requireContext(), userId))
    }

    /**
     * Returns true when the command was handled and false for any type not listed, leaving it to
     * the caller. All NavController moves use the navController parameter, not the field.
     */
    fun handleNavCommand(command: NavCommand, navController: NavController): Boolean {
        when (command) {
            is HomeFeedNavCommand.OpenProfileTab -> {
                navViewModel.navigateTo(BaseNavItem.ProfileNavItem.id, requireActivity())
            }

            is HomeFeedNavCommand.OpenActivityFeed -> {
                // The view model is told about the route change before the navigation happens.
                homeContainerViewModel.dispatchAction(EvveTraHomeContainerAction.NavigatedToActivityFeed)
                navigateToActivityFeed(navController)
            }

            is FeedNavCommand.OpenPost -> {
                navigateToPostDetails(navController, command.postId)
            }
            is FeedNavCommand.CreatePost -> {
                // Create and edit share this launcher, so both results go through
                // onPostCreatedResult and set the same key.
                postCreatedResult?.launch(
                    EvveTraCreatePostActivity.createNewPostIntent(requireActivity())
                )
            }
            is FeedNavCommand.OpenProfile -> {
                startActivity(
                    SingleUserActivity.createUserIdIntent(requireContext(), command.userId)
                )
            }
            is FeedNavCommand.BlockUser -> {
                onBlockUserRequested(command.onBlock, command.userId, command.fullName)
            }

            is GroupsNavCommand.OpenGroup -> {
                navigateToGroupDetails(navController, command.groupId)
            }

            is GroupMembersNavCommand.OpenGroupDetails -> {
                // Go back instead of opening the group again when the previous screen already shows its details
                val groupDetails = try {
                    // toRoute throws IllegalArgumentException when the previous entry's arguments
                    // do not fit the EvveTraGroupDetails route, that is, when the previous screen
                    // is some other destination. That case is treated as no match.
                    navController.previousBackStackEntry?.toRoute<EvveTraGroupDetails>()
                } catch (e: IllegalArgumentException) {
                    null
                }
                // Example: group details, then members, then OpenGroupDetails pops back to the
                // existing details screen. Feed, then members, opens a new details screen for
                // command.groupId.
                if (groupDetails != null) {
                    navController.popBackStack()
                } else {
                    navigateToGroupDetails(navController, command.groupId)
                }
            }

            is ActivityFeedNavCommand.NavigateHome -> {
                navigateHome(navController)
            }
            is ActivityFeedNavCommand.OpenProfile -> {
                openSingleUser(command.userId)
            }
            is ActivityFeedNavCommand.OpenPost -> {
                navigateToPostDetails(navController, command.postId)
            }

            is MatchesNavCommand.NavigateHome -> {
                navigateHome(navController)
            }

            is ProfileCardNavCommand.OpenProfile -> {
                openSingleUser(command.userId)
            }

            is PostDetailsNavCommand.OpenProfile -> {
                openSingleUser(command.userId)
            }
            is PostDetailsNavCommand.OpenPost -> {
                navigateToPostDetails(navController, command.postId)
            }
            is PostDetailsNavCommand.BlockUser -> {
                onBlockUserRequested(command.onBlock, command.userId, command.fullName)
            }
            is PostDetailsNavCommand.EditPost -> {
                // Edits return through the same result path as new posts.
                postCreatedResult?.launch(
                    EvveTraCreatePostActivity.createEditPostIntent(requireActivity(), command.postId)
                )
            }

            is IntroNavCommand.Done -> {
                navigateToHomeFeed(navController)
            }

            is GuidelinesNavCommand.Close -> {
                navController.popBackStack()
            }

            is MatchesNavCommand.OpenMatch -> {
                openMatch(command.userId)
            }
            is MatchesNavCommand.OpenConversation -> {
                openConversation(command.userId)
            }

            is HomeFeedNavCommand.OpenMatch -> {
                openMatch(command.userId)
            }
            is HomeFeedNavCommand.OpenConversation -> {
                openConversation(command.userId)
            }

            is GroupMembersNavCommand.NavigateBack -> {
                navController.popBackStack()
            }
            is GroupMembersNavCommand.BlockUser -> {
                onBlockUserRequested(command.onBlock, command.userId, command.fullName)
            }
            is GroupMembersNavCommand.OpenProfile -> {
                openSingleUser(command.userId)
            }
            is GroupMembersNavCommand.OpenMatch -> {
                openMatch(command.userId)
            }
            is GroupMembersNavCommand.OpenConversation -> {
                openConversation(command.userId)
            }

            else -> return false
        }

        // Reached by every listed branch, since only else returns false.
        return true
    }

    fun navigateHome(navController: NavController) {
        // Pops exactly one entry, so this returns home only when the home route is directly
        // beneath, and then reports the home route to the view model.
        navController.popBackStack()
        homeContainerViewModel.dispatchAction(EvveTraHomeContainerAction.NavigatedToHomeRoute)
    }

    override fun handleBackPressed(): Boolean {
        // Back is consumed here only when navController has been assigned and has a previous entry;
        // otherwise the base fragment decides.
        if (::navController.isInitialized && navController.previousBackStackEntry != null) {
            navController.popBackStack()
            return true
        }
        // Used when navController is unassigned or there is no previous entry.
        return super.handleBackPressed()
    }

    fun onBlockUserRequested(onBlocked: suspend () -> Unit, userId: String, userName: String) {
        // Replaces any callback still pending from an earlier request, so only the latest block's
        // callback can run.
        onBlockedUser = onBlocked
        AlertDialog.Builder(requireActivity()).apply {
            setMessage(getString(R.string.block_user_dialog_message, userName))
            setTitle(getString(R.string.block_user_dialog_title, userName))
            // The callback is kept here, not run: it waits until the view model answers with
            // CloseConnection.
            setPositiveButton(R.string.block) { _, _ ->
                connectionsOptionsViewModel.dispatchAction(ConnectionsOptionsAction.BlockUser(userId))
            }
            // Clearing on cancel means a later CloseConnection for another reason does not fire
            // this block's callback.
            setNegativeButton(android.R.string.cancel) { _, _ ->
                onBlockedUser = null
            }
            // This listener runs when the dialog is cancelled by back or an outside touch, so the
            // pending callback is also cleared then, but not when the Block button closes it.
            setOnCancelListener {
                onBlockedUser = null
            }
        }.create().show()
    }

    override fun handleCommand(command: MviCommand) {
        when (command) {
            is ConnectionsOptionsCommand.CloseConnection -> {
                // Does nothing when no block is pending. The callback runs in lifecycleScope, so
                // it is cancelled if the fragment is destroyed first.
                onBlockedUser?.let { onBlocked ->
                    lifecycleScope.launch {
                        onBlocked()
                        // Cleared only after the suspend callback finishes, so a second
                        // CloseConnection before then would launch it again.
                        onBlockedUser = null
                    }
                }
            }
        }
    }
}
