package app.intent

import android.content.Context
import android.content.Intent
import com.aa.swipe.edit.EditUserActivity
import com.aa.swipe.model.CtaAction
import com.aa.swipe.portals.view.PortalsActivity

/**
 * A call to action's destination that is a screen of its own rather than a tab of the main screen:
 * the portals screen, or the profile editor for the profile prompts.
 */
sealed class CtaDestination : CaptureIntentFactory {

    object Portals : CtaDestination() {
        override fun createCaptureIntent(context: Context): Intent = PortalsActivity.createIntent(context)
    }

    /** The profile editor, where the member picks and answers profile prompts. */
    object EditProfilePrompts : CtaDestination() {
        override fun createCaptureIntent(context: Context): Intent = EditUserActivity.createIntent(context)
    }

    companion object {
        /** The destination of [action], or null when it leads to a tab or nowhere of its own. */
        fun fromAction(action: CtaAction): CtaDestination? = when (action) {
            CtaAction.Portals -> Portals
            CtaAction.ProfilePrompts -> EditProfilePrompts
            else -> null
        }

        fun forAction(action: CtaAction?): CtaDestination? = action?.let { fromAction(it) }
    }
}
