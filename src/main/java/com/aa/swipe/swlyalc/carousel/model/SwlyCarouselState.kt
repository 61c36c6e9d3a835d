package com.aa.swipe.swlyalc.carousel.model

import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import com.elvodex.carousel.view.CarouselAdapter

sealed class SwlyCarouselState(val searchMode: SearchMode? = null) : MviState() {
    data object Default : SwlyCarouselState()

    class UsersLoaded(
        val items: List<CarouselAdapter.CarouselItem>,
        val title: String?,
        val enableSwipeInput: Boolean,
        val disableNavigationArrows: Boolean,
        searchMode: SearchMode?,
    ) : SwlyCarouselState(searchMode)
}
