package app.contextmenu

import android.view.View

/**
 * A null anchor means no relative anchor is set; menuViews are the menu's own views, while
 * allViews covers every registered view.
 */
interface ContextualMenuProvider {
    /**
     * The relative [anchor] for the contextual menu, or null if none is set.
     */
    val anchor: ContextualMenuAnchor?

    /**
     * The views that belong to the menu itself.
     */
    val menuViews: List<View>

    /**
     * All views registered with this contextual menu provider.
     */
    val allViews: List<View>

    /**
     * Filters the views registered with this contextual menu provider.
     *
     * @param predicate a function that determines whether a view should be included
     * (return true to keep; false to exclude).
     */
    fun filterViews(predicate: (View) -> Boolean)
}
