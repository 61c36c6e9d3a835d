package matches

import navigation.NavCommand

/** What the social matches list asks its host to open. */
sealed interface MatchesNavCommand : NavCommand {
    data object NavigateHome : MatchesNavCommand

    data class OpenMatch(val userId: String) : MatchesNavCommand

    data class OpenConversation(val userId: String) : MatchesNavCommand
}
