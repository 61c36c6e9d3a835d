package com.aa.swipe.nav.option

import app.nav.fragment.NavMenuItem

/**
 * Base implementation for building a navigation set of options to be built out.
 */
abstract class BaseNavMenuOptions {

    abstract val options: List<NavMenuOption>

    /**
     * Built once, on first access. If two options share an id, the last one wins.
     */
    val allNavItems: Map<Int, NavMenuItem> by lazy {
        options.map { wrapNavItem(it) }.associateBy { it.navItem.id }
    }

    /**
     * Wrapping base navigation tab creator
     */
    private fun wrapNavItem(navItem: NavMenuOption): NavMenuItem = NavMenuItem(navItem)

    /**
     * Returns null for an id that no option registered.
     */
    fun findNavItem(id: Int): NavMenuOption? = allNavItems[id]?.navItem

    fun findNavItemByMenuId(navMenuId: NavOption): NavMenuOption? = findNavItem(navMenuId.id)
}
