package app.contextmenu

import android.view.View
import androidx.lifecycle.LifecycleOwner

/**
 * Callers must handle a null result from resolveView.
 */
interface ContextualMenuAnchor {
    /**
     * Resolves the anchor view to be used for positioning the menu.
     *
     * @param lifecycleOwner The lifecycle owner used to resolve the view.
     * @return The resolved View, or null if none could be resolved.
     */
    fun resolveView(lifecycleOwner: LifecycleOwner): View?
}
