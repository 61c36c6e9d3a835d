/*
 * Exposes the five navigation entries as a fixed list through the options property of
 * BaseNavMenuOptions.
 */
package com.aa.swipe.nav.option

class NavItemList : BaseNavMenuOptions() {

    private val internalNavItems = listOf(
        BaseNavItem.ProfileNavItem,
        BaseNavItem.SwiperNavItem,
        BaseNavItem.SpotlightNavItem,
        BaseNavItem.SeeWhoLikedYouNavItem,
        BaseNavItem.ConnectionsNavItem
    )

    override val options: List<NavMenuOption>
        get() = internalNavItems
}
