package app.feedback

import android.app.Activity

/**
 * Asks the member for feedback (the store's in-app review) when the source is due; ReviewPromptManager
 * implements it.
 */
interface FeedbackPresenter {
    fun promptIfDue(source: FeedbackSource, actvity: Activity)
}
