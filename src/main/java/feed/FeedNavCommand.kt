package feed

import navigation.NavCommand

/** What a list of posts asks its host to open. */
sealed interface FeedNavCommand : NavCommand {
    data class OpenPost(val postId: Int) : FeedNavCommand

    data object CreatePost : FeedNavCommand

    data class OpenProfile(val userId: String) : FeedNavCommand

    /** Asks to block the post's author; [onBlock] runs once the block went through. */
    data class BlockUser(val userId: String, val fullName: String, val onBlock: suspend () -> Unit) : FeedNavCommand
}
