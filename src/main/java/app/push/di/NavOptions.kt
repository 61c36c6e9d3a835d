package app.push.di

import com.aa.swipe.nav.option.BaseNavItem
import com.aa.swipe.nav.option.NavMenuOption

/**
 * Each slot always returns the same item, from connections first to see-who-liked-you fifth.
 */
class NavOptions {
  fun firstNavOption(): NavMenuOption = BaseNavItem.ConnectionsNavItem
  fun secondNavOption(): NavMenuOption = BaseNavItem.ProfileNavItem
  fun thirdNavOption(): NavMenuOption = BaseNavItem.SpotlightNavItem
  fun fourthNavOption(): NavMenuOption = BaseNavItem.SwiperNavItem
  fun fifthNavOption(): NavMenuOption = BaseNavItem.SeeWhoLikedYouNavItem
}
