package app.navigation

/** A change of the social feed's state, as EvveTraStateChanges receives it. */
interface EvveTraStateChange
