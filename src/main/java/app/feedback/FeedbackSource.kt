package app.feedback

import messaging.MessageDirection
import com.aa.swipe.network.domains.interactions.model.Message

/**
 * A sealed class representing different sources that can trigger a user feedback request.
 *
 * Each feedback source determines whether the user may be prompted for an in-app review.
 */
sealed class FeedbackSource {
    /**
     * A special feedback source representing a user interaction with a Mutual Match.
     * This source is always eligible for feedback.
     */
    object MutualMatchFeedbackSource : FeedbackSource() {
        override val key: String = MUTUAL_MATCH_FEEDBACK_SOURCE

        /**
         * No condition applies here, so timing depends only on the stored schedule.
         */
        override fun isEligible(): Boolean {
            return true
        }
    }

    /**
     * Represents a feedback source triggered by message interactions between a user and a match.
     * Eligibility is determined by the most recent message being from the user (Sent) and the match's
     * previous message being from them (Received).
     *
     * @param latestMessage The most recent message, if available.
     * @param previousMessage The message before it, if available.
     */
    class MessagesFeedbackSource(
        private val latestMessage: Message?,
        private val previousMessage: Message?,
    ) : FeedbackSource() {
        override val key: String = MESSAGES_FEEDBACK_SOURCE

        override fun isEligible(): Boolean {
            // Eligible only when both messages exist, the latest was sent by the user and the one
            // before it was received, as in a reply to the match.
            return latestMessage != null &&
                previousMessage != null &&
                latestMessage.direction == MessageDirection.Sent &&
                previousMessage.direction == MessageDirection.Received
        }
    }

    /**
     * Feedback source that is eligible only for elite members.
     */
    class SwlyFeedbackSource(
        private val isEliteMember: Boolean,
    ) : FeedbackSource() {
        override val key: String = SWLY_FEEDBACK_SOURCE

        override fun isEligible(): Boolean {
            // Non-elite members never qualify, so no schedule is read or written for them.
            return isEliteMember
        }
    }

    /**
     * Determines if the feedback source is eligible for prompting a review.
     *
     * @return True if the source meets all necessary criteria for presenting a review prompt.
     */
    abstract fun isEligible(): Boolean

    /**
     * Provides a unique key for identifying records in storage related to this feedback source.
     */
    abstract val key: String

    // Constants for identifying each feedback source key
    companion object {
        /**
         * These strings are the storage keys for each source's next-prompt time. Renaming one
         * loses its stored schedule, so that prompt becomes due again.
         */
        private const val MUTUAL_MATCH_FEEDBACK_SOURCE = "MMFeedbackSource"
        private const val SWLY_FEEDBACK_SOURCE = "SWLYFeedbackSource"
        private const val MESSAGES_FEEDBACK_SOURCE = "MessagesFeedbackSource"
    }
}
