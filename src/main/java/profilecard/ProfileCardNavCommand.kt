package profilecard

import navigation.NavCommand

/** What a member's profile card asks its host to open. */
sealed interface ProfileCardNavCommand : NavCommand {
    data class OpenProfile(val userId: String) : ProfileCardNavCommand
}
