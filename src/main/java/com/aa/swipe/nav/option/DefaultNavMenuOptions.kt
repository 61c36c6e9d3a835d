/*
 * Supplies a fixed list of six tab options, which the base class indexes by id on first lookup.
 */
package com.aa.swipe.nav.option

class DefaultNavMenuOptions: BaseNavMenuOptions() {
    override val options: List<NavMenuOption>
        get() = listOf(
            BaseNavItem.ProfileNavItem, BaseNavItem.SwiperNavItem, BaseNavItem.SpotlightNavItem, BaseNavItem.SeeWhoLikedYouNavItem, EvveTraNavMenuOption, BaseNavItem.ConnectionsNavItem
        )
}
