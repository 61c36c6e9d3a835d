/*
 * Looks up the item stored under id in allNavItems and, if one is present, calls releaseFragment
 * on it.
 */
package app.nav.menu

import app.nav.fragment.NavMenuItem
import com.aa.swipe.nav.option.BaseNavMenuOptions

class NavMenuSelector(
    private val navMenuResolver: BaseNavMenuOptions,
) {

    fun selectMenuItem(id: Int) {
        navMenuResolver.allNavItems[id]?.releaseFragment()
    }
}
