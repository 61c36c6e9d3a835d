package com.aa.swipe.ui

import com.aa.swipe.model.User
import com.aa.swipe.swiper.model.swiperstate.SearchMode

/** The carousel game pad's binding: its Yes button follows the search mode (or the shown user's intent). */
object CarouselGamePadBindings {
    @JvmStatic
    fun setSearchMode(view: CarouselGamePad, mode: SearchMode?, user: User?) {
        view.setSearchMode(mode ?: SearchMode.defaultMode(), user)
    }
}
