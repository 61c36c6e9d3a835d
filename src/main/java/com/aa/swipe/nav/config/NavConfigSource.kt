package com.aa.swipe.nav.config

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Provides access to the current navigation menu configuration as a state flow.
 */
interface NavConfigSource {

    /**
     * A state flow that holds the current navigation menu configuration.
     */
    val config: StateFlow<NavMenuConfig>

    /**
     * Starts the flow refresh process.
     *
     * The refresh is launched in the given [CoroutineScope] and does not block the caller.
     */
    fun startRefresh(scope: CoroutineScope)
}
