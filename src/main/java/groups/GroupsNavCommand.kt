package groups

import navigation.NavCommand

/** What the list of groups (communities) asks its host to open. */
sealed interface GroupsNavCommand : NavCommand {
    data class OpenGroup(val groupId: Int) : GroupsNavCommand
}
