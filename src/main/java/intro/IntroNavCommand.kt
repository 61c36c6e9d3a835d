package intro

import navigation.NavCommand

/** Sent when the social feed's intro has been read; the host then shows the home feed. */
sealed interface IntroNavCommand : NavCommand {
    data object Done : IntroNavCommand
}
