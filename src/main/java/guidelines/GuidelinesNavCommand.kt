package guidelines

import navigation.NavCommand

/** Sent when the community guidelines are closed; the host goes back. */
sealed interface GuidelinesNavCommand : NavCommand {
    data object Close : GuidelinesNavCommand
}
