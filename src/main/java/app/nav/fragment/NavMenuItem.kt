package app.nav.fragment

import androidx.fragment.app.Fragment
import com.aa.swipe.nav.option.NavMenuOption

/**
 * Data-class equality and hashCode use only navItem; the cached fragment does not take part.
 */
data class NavMenuItem(private val navItem: NavMenuOption) {
    private var instance: Fragment? = null

    /**
     * Returns the cached fragment while [NavMenuOption.visibilityCheck] holds, otherwise a new one.
     */
    fun getFragment(): Fragment = if (navItem.visibilityCheck()) instance
        ?: navItem.createFragment().also {
            // The fragment is cached only while visibilityCheck holds; otherwise each call builds
            // a new one.
            instance = it
        } else navItem.createFragment()

    fun getNavItem() = navItem

    fun getItemId() = navItem.id

    /**
     * A null item never matches; otherwise items are compared by id only.
     */
    fun isSameItem(item: NavMenuOption?): Boolean = if (item == null) {
        false
    } else navItem.id == item.id

    /**
     * Drops the cached fragment only when visibilityCheck fails, so a visible item keeps its
     * instance.
     */
    fun releaseFragment() {
        if (!navItem.visibilityCheck()) {
            instance = null
        }
    }
}
