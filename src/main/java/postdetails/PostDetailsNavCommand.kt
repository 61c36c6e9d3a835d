package postdetails

import navigation.NavCommand

/** What a post's detail screen asks its host to open. */
sealed interface PostDetailsNavCommand : NavCommand {
    data class OpenProfile(val userId: String) : PostDetailsNavCommand

    data class OpenPost(val postId: Int) : PostDetailsNavCommand

    /** Asks to block the author; [onBlock] runs once the block went through. */
    data class BlockUser(val userId: String, val fullName: String, val onBlock: suspend () -> Unit) : PostDetailsNavCommand

    data class EditPost(val postId: Int) : PostDetailsNavCommand
}
