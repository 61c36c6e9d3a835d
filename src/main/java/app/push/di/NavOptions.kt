/*
 * Maps five menu positions, first to fifth, to fixed BaseNavItem entries: connections, profile,
 * spotlight, swiper, then see-who-liked-you; the class holds no state.
 */
package app.push.di

import com.aa.swipe.nav.option.BaseNavItem
import com.aa.swipe.nav.option.NavMenuOption

class NavOptions {
  fun getFirstNavOption(): NavMenuOption = BaseNavItem.ConnectionsNavItem
  fun getSecondNavOption(): NavMenuOption = BaseNavItem.ProfileNavItem
  fun getThirdNavOption(): NavMenuOption = BaseNavItem.SpotlightNavItem
  fun getFourthNavOption(): NavMenuOption = BaseNavItem.SwiperNavItem
  fun getFifthNavOption(): NavMenuOption = BaseNavItem.SeeWhoLikedYouNavItem
}
