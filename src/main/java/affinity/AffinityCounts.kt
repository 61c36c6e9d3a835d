/*
 * Turns a possibly missing or partly filled counts DTO into an immutable snapshot of match, like,
 * message and profile-view counters, and derives display strings from a few of them. fromDto is
 * the only path in: each field falls back to zero on its own, so a null DTO gives all zeros. The
 * computed properties read the stored counts on every access and hold no state of their own, so a
 * new snapshot needs a new call to fromDto or the constructor.
 */
package affinity

import com.aa.swipe.network.domains.counts.dto.AffinityCountsDto

/**
 * The constructor does not check its values, so negative counts can reach the properties below,
 * and each of them treats values at or below zero as nothing to show.
 */
data class AffinityCounts(
    val receivedPending: Int,
    val likesReceivedHiddenMatchCount: Int,
    val messageReceivedHiddenMatchCount: Int,
    val likesReceivedTotalCount: Int,
    val messageReceivedTotalCount: Int,
    val noteReceivedTotalCount: Int,
    val matches: Int,
    val unreadMatches: Int,
    val activeMatches: Int,
    val inactiveMatches: Int,
    val matchesWithoutMessages: Int,
    val newMatchesWithoutMessages: Int,
    val matchesWithMessages: Int,
    val newMatchesWithMessages: Int,
    val freeMatches: Int,
    val unreadFreeMatches: Int,
    val freeActiveMatches: Int,
    val freeInactiveMatches: Int,
    val freeMatchesWithoutMessages: Int,
    val newFreeMatchesWithoutMessages: Int,
    val freeMatchesWithMessages: Int,
    val newFreeMatchesWithMessages: Int,
    val newProfileViewsReceived: Int,
    val profileViewsReceived: Int,
    val matchesWithoutDates: Int,
    val newMatchesWithoutDates: Int,
    val freeMatchesWithoutDates: Int,
    val newFreeMatchesWithoutDates: Int,
    val dateMatches: Int,
    val newDateMatches: Int,
    val freeDateMatches: Int,
    val newFreeDateMatches: Int,
) {
    /**
     * Only the with-messages and without-messages new counts are checked, so new date or free
     * matches alone leave this false.
     */
    val hasNewMatches: Boolean
        get() = newMatchesWithMessages > 0 || newMatchesWithoutMessages > 0

    val receivedPendingText: String
        get() = when {
            // Returns an empty string rather than null when there is nothing to show, unlike the
            // badge properties below.
            receivedPending <= 0 -> ""
            // The plus sign comes first here: 7 gives "+7" and 150 gives "+99".
            receivedPending > 99 -> "+99"
            else -> "+$receivedPending"
        }

    val messageReceivedTotalBadge: String?
        get() = when {
            // Null means no badge; values of 50 and above are capped, so 49 gives "49+" while 50
            // and 300 both give "50+".
            messageReceivedTotalCount <= 0 -> null
            messageReceivedTotalCount > 49 -> "50+"
            else -> "$messageReceivedTotalCount+"
        }

    val receivedPendingBadge: String?
        get() = when {
            // Both 99 and 250 give "99+": 99 takes the else branch, and 250 takes the cap.
            receivedPending <= 0 -> null
            receivedPending > 99 -> "99+"
            else -> "$receivedPending+"
        }

    companion object {
        /**
         * Stands in for any count the DTO leaves null, and for every count when the DTO itself is
         * null.
         */
        private const val DEFAULT = 0

        /**
         * A DTO with only some fields set gives a mix of real values and zeros.
         */
        fun fromDto(dto: AffinityCountsDto?): AffinityCounts {
            return AffinityCounts(
                receivedPending = dto?.receivedPending ?: DEFAULT,
                likesReceivedHiddenMatchCount = dto?.likesReceivedHiddenMatchCount ?: DEFAULT,
                messageReceivedHiddenMatchCount = dto?.messageReceivedHiddenMatchCount ?: DEFAULT,
                likesReceivedTotalCount = dto?.likesReceivedTotalCount ?: DEFAULT,
                messageReceivedTotalCount = dto?.messageReceivedTotalCount ?: DEFAULT,
                noteReceivedTotalCount = dto?.noteReceivedTotalCount ?: DEFAULT,
                matches = dto?.matches ?: DEFAULT,
                unreadMatches = dto?.unreadMatches ?: DEFAULT,
                activeMatches = dto?.activeMatches ?: DEFAULT,
                inactiveMatches = dto?.inactiveMatches ?: DEFAULT,
                matchesWithoutMessages = dto?.matchesWithoutMessages ?: DEFAULT,
                newMatchesWithoutMessages = dto?.newMatchesWithoutMessages ?: DEFAULT,
                matchesWithMessages = dto?.matchesWithMessages ?: DEFAULT,
                newMatchesWithMessages = dto?.newMatchesWithMessages ?: DEFAULT,
                freeMatches = dto?.freeMatches ?: DEFAULT,
                unreadFreeMatches = dto?.unreadFreeMatches ?: DEFAULT,
                freeActiveMatches = dto?.freeActiveMatches ?: DEFAULT,
                freeInactiveMatches = dto?.freeInactiveMatches ?: DEFAULT,
                freeMatchesWithoutMessages = dto?.freeMatchesWithoutMessages ?: DEFAULT,
                newFreeMatchesWithoutMessages = dto?.newFreeMatchesWithoutMessages ?: DEFAULT,
                freeMatchesWithMessages = dto?.freeMatchesWithMessages ?: DEFAULT,
                newFreeMatchesWithMessages = dto?.newFreeMatchesWithMessages ?: DEFAULT,
                newProfileViewsReceived = dto?.newProfileViewsReceived ?: DEFAULT,
                profileViewsReceived = dto?.profileViewsReceived ?: DEFAULT,
                matchesWithoutDates = dto?.matchesWithoutDates ?: DEFAULT,
                newMatchesWithoutDates = dto?.newMatchesWithoutDates ?: DEFAULT,
                freeMatchesWithoutDates = dto?.freeMatchesWithoutDates ?: DEFAULT,
                newFreeMatchesWithoutDates = dto?.newFreeMatchesWithoutDates ?: DEFAULT,
                dateMatches = dto?.dateMatches ?: DEFAULT,
                newDateMatches = dto?.newDateMatches ?: DEFAULT,
                freeDateMatches = dto?.freeDateMatches ?: DEFAULT,
                newFreeDateMatches = dto?.newFreeDateMatches ?: DEFAULT,
            )
        }
    }
}
