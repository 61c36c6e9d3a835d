package activityfeed

import navigation.NavCommand

/** What the activity feed (reactions to the member's posts) asks its host to open. */
sealed interface ActivityFeedNavCommand : NavCommand {
    data object NavigateHome : ActivityFeedNavCommand

    data class OpenProfile(val userId: String) : ActivityFeedNavCommand

    data class OpenPost(val postId: Int) : ActivityFeedNavCommand
}
