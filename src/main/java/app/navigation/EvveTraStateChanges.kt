package app.navigation

/** Receives the social feed's state changes. */
interface EvveTraStateChanges {
    fun onStateChange(stateChange: EvveTraStateChange)
}
