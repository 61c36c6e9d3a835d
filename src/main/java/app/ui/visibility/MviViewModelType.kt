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
}
