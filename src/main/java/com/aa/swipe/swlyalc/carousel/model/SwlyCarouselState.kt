package com.aa.swipe.swlyalc.carousel.model

import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import com.elvodex.carousel.view.CarouselAdapter

sealed class SwlyCarouselState(val searchMode: SearchMode? = null) : MviState() {
    /** The page indicator's text ("2 of 5"): none before the users load and on the footer. */
    val currentPage: String? get() = (this as? UsersLoaded)?.title

    /** The game pad shows while a user's card is on screen (swipe input enabled). */
    val showGamePad: Boolean get() = (this as? UsersLoaded)?.enableSwipeInput == true

    /** Close and go-to-matches show on the closing footer page. */
    val showAdditionalCta: Boolean get() = (this as? UsersLoaded)?.disableNavigationArrows == true

    /** The spinner shows until the users are loaded. */
    val loading: Boolean get() = this is Default

    data object Default : SwlyCarouselState()

    class UsersLoaded(
        val items: List<CarouselAdapter.CarouselItem>,
        val title: String?,
        val enableSwipeInput: Boolean,
        val disableNavigationArrows: Boolean,
        searchMode: SearchMode?,
    ) : SwlyCarouselState(searchMode)
}
