/*
 * Gates note text and note-received flags for users and connections behind both the NotesEnabled
 * feature flag and the isNotesEnabled preference value; if either is off, text lookups return null
 * and flag checks return false.
 */
package app.notes.visibility

import com.aa.swipe.core.configuration.AppBehavior
import com.aa.swipe.main.MemberManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.model.User
import com.aa.swipe.network.domains.interactions.model.Connection
import features.FeatureFlags

class NotesVisibility(
    private val appConfiguration: PreferenceFlows,
    private val appBehavior: AppBehavior,
    private val memberManager: MemberManager
) {
    /**
     * Returns null for a null user or a missing interactionHistory even when notes are on.
     */
    fun getUserNote(user: User?): String? {
        return (if (FeatureFlags.NotesEnabled.isEnabled() && appConfiguration.isNotesEnabled.value) {
            user
        } else null)
            ?.interactionHistory?.messageText
    }

    fun getConnectionNote(connection: Connection): String? {
        val supportsNotes = FeatureFlags.NotesEnabled.isEnabled() && appConfiguration.isNotesEnabled.value
        return (if (supportsNotes) connection else null)
            ?.matchText
    }

    /**
     * Also requires a non-null, non-empty user id; a null user, a missing interactionHistory or a
     * null noteReceived all yield false.
     */
    fun hasUserNoteFlag(user: User?): Boolean {
        val hasNoteFlag = !user?.id.isNullOrEmpty()
                && FeatureFlags.NotesEnabled.isEnabled()
                && appConfiguration.isNotesEnabled.value
        return (if (hasNoteFlag) user else null)
            ?.interactionHistory
            ?.noteReceived == true
    }

    fun hasConnectionNoteFlag(connection: Connection): Boolean {
        val hasNoteFlag = FeatureFlags.NotesEnabled.isEnabled()
                && appConfiguration.isNotesEnabled.value
        return (if (hasNoteFlag) connection else null)
            ?.isNoteReceived == true
    }
}
