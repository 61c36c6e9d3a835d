/*
 * Builds a NavMenuSelector around the given BaseNavMenuOptions, and each call returns a new
 * instance.
 */
package app.nav.di

import app.nav.menu.NavMenuSelector
import com.aa.swipe.nav.option.BaseNavMenuOptions

object NavModule {

    fun createNavInstance(navResolver: BaseNavMenuOptions): NavMenuSelector =
        NavMenuSelector(navResolver)
}
