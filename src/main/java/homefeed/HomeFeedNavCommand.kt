package homefeed

import navigation.NavCommand

/** What the social home feed asks its host to open. */
sealed interface HomeFeedNavCommand : NavCommand {
    /** Switches the app to its profile tab. */
    data object OpenProfileTab : HomeFeedNavCommand

    data object OpenActivityFeed : HomeFeedNavCommand

    data class OpenMatch(val userId: String) : HomeFeedNavCommand

    data class OpenConversation(val userId: String) : HomeFeedNavCommand
}
