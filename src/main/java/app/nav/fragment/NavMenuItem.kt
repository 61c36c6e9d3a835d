package app.nav.fragment

import androidx.fragment.app.Fragment
import com.aa.swipe.nav.option.NavMenuOption

/**
 * Data-class equality and hashCode use only navItem; the cached fragment does not take part.
 */
data class NavMenuItem(val navItem: NavMenuOption) {
    private var instance: Fragment? = null

    /**
     * Returns the cached fragment while [NavMenuOption.shouldSaveFragment] holds, otherwise a new one.
     */
    fun getFragment(): Fragment = if (navItem.shouldSaveFragment()) instance
        ?: navItem.createFragment().also {
            // The fragment is cached only while shouldSaveFragment holds; otherwise each call builds
            // a new one.
            instance = it
        } else navItem.createFragment()

    val itemId: Int get() = navItem.id

    /**
     * A null item never matches; otherwise items are compared by id only.
     */
    fun isSameItem(item: NavMenuOption?): Boolean = if (item == null) {
        false
    } else navItem.id == item.id

    /**
     * Drops the cached fragment only when shouldSaveFragment fails, so a kept item keeps its
     * instance.
     */
    fun releaseFragment() {
        if (!navItem.shouldSaveFragment()) {
            instance = null
        }
    }
}
