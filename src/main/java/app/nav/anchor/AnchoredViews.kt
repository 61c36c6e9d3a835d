package app.nav.anchor

import android.content.Context
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.aa.swipe.nav.config.NavAnchor

/**
 * Base interface for classes that have top and bottom anchor layouts.
 */
interface AnchoredViews<O> where O : Context, O : LifecycleOwner {
    val owner: O
    val topLayout: LinearLayout
    val bottomLayout: LinearLayout

    /**
     * Get the anchor layout for the given NavAnchor.
     *
     * @param parentAnchor The NavAnchor (TOP or BOTTOM)
     * @return The LinearLayout for the given anchor
     */
    fun getAnchorLayout(parentAnchor: NavAnchor): LinearLayout {
        // Any anchor other than TOP, including values added to NavAnchor later, resolves to
        // bottomLayout.
        return when (parentAnchor) {
            NavAnchor.TOP -> topLayout
            else -> bottomLayout
        }
    }

    /**
     * Get the opposite anchor layout for the given NavAnchor.
     *
     * @param parentAnchor The NavAnchor (TOP or BOTTOM)
     * @return The opposite LinearLayout
     */
    fun getOppositeAnchorLayout(parentAnchor: NavAnchor): LinearLayout {
        // This mirrors getAnchorLayout: TOP maps to bottomLayout, and every other anchor maps to
        // topLayout.
        return when (parentAnchor) {
            NavAnchor.TOP -> bottomLayout
            else -> topLayout
        }
    }
}
