package com.aa.swipe.nav.updater

/**
 * Reloads the app config, runs the nav option updates and refreshes the nav config when one of
 * them requires it (NavMenuOptionUpdateDispatcher2).
 */
interface NavMenuOptionUpdateDispatcher {
    suspend fun dispatchNavMenuUpdates()
}
