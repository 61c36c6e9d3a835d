package com.aa.swipe.nav.updater

/**
 * The update every app has: the nav options change only through the other updates, so this one
 * never requires a rebuild.
 */
class DefaultNavMenuOptionUpdate : NavMenuOptionUpdate {
    override suspend fun isVisible(): Boolean = false
}
