package app.nav.di

import app.notes.spotlight.NotesSpotlightBadge
import scope.ScopeManager

/**
 * Accessors for dependencies used by navigation.
 */
interface NavDependencies {
    fun getScope(): ScopeManager

    /**
     * Returns the Notes spotlight badge holder itself; no separate repository type.
     */
    fun getNotesSpotlightConfigRepository(): NotesSpotlightBadge
}
