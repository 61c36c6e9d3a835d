/*
 * Decides whether a nav menu option is shown by comparing the spotlight config flag with whether
 * the active nav config already lists the spotlight item.
 */
package com.aa.swipe.spotlight.navigation

import com.aa.swipe.nav.config.NavConfigSource
import com.aa.swipe.nav.option.BaseNavItem
import com.aa.swipe.nav.updater.NavMenuOptionUpdate
import app.notes.spotlight.NotesSpotlightBadge

internal class NotesSpotlightNavUpdater(
    private val navConfig: NavConfigSource,
    private val notesSpotlightConfigRepository: NotesSpotlightBadge,
) : NavMenuOptionUpdate {
    override suspend fun isVisible(): Boolean {
        val hasNewNotesAvailableFlag = notesSpotlightConfigRepository.isNotesEnabledInConfig()
        val activeNavConfig = navConfig.config.value
        val isNotesAvailableInNavConfig = activeNavConfig.itemConfig.any { it.optionId == BaseNavItem.SpotlightNavItem.id }
        // Acts as an exclusive or: shown only when exactly one of the two is true, so both true or
        // both false hides it.
        return when {
            isNotesAvailableInNavConfig -> !hasNewNotesAvailableFlag
            else -> hasNewNotesAvailableFlag
        }
    }
}
