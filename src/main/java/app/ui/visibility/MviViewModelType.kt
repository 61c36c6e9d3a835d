package app.ui.visibility

import android.view.View
import androidx.core.view.ViewCompat
import javax.inject.Inject

/**
 * The data-binding adapters for accessibility: whether a view is announced as a heading and
 * whether a screen reader stops on it.
 */
class MviViewModelType @Inject constructor() {

    fun setAccessibilityHeading(view: View, heading: Boolean) {
        ViewCompat.setAccessibilityHeading(view, heading)
    }

    fun setScreenReaderFocusable(view: View, focusable: Boolean) {
        ViewCompat.setScreenReaderFocusable(view, focusable)
    }

    /** Whether the view can take focus, and so the accessibility focus of a screen reader. */
    fun setAccessibilityFocusable(view: View, focusable: Boolean) {
        view.isFocusable = focusable
        if (focusable) view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }
}
