package com.aa.swipe.nav.updater

/**
 * One check of whether the main screen's nav options must be rebuilt (true: an option's
 * visibility changed). NavMenuOptionUpdateDispatcher runs them all.
 */
interface NavMenuOptionUpdate {
    suspend fun isVisible(): Boolean
}
