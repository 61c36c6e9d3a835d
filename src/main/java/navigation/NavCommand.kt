package navigation

/**
 * A navigation request a social-feed screen hands to its host (EvveTraHomeContainerFragment),
 * which opens the route or activity it names. Each screen declares its own commands as a sealed
 * type implementing this.
 */
interface NavCommand
