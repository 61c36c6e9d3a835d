package groupmembers

import navigation.NavCommand

/** What a group's member list asks its host to open. */
sealed interface GroupMembersNavCommand : NavCommand {
    data class OpenGroupDetails(val groupId: Int) : GroupMembersNavCommand

    data object NavigateBack : GroupMembersNavCommand

    /** Asks to block a member; [onBlock] runs once the block went through. */
    data class BlockUser(val userId: String, val fullName: String, val onBlock: suspend () -> Unit) : GroupMembersNavCommand

    data class OpenProfile(val userId: String) : GroupMembersNavCommand

    data class OpenMatch(val userId: String) : GroupMembersNavCommand

    data class OpenConversation(val userId: String) : GroupMembersNavCommand
}
