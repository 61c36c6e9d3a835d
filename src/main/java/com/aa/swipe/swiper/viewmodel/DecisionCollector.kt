package com.aa.swipe.swiper.viewmodel

import Ho.G0_2
import Ko.g_2
import ratecard2.GarteToTimer
import kotlin.coroutines.coroutineContext

class DecisionCollector(private val viewModel: SwiperViewModel) :
    g_2<GarteToTimer> {
    /**
     * The timer value itself is ignored, and every emission resyncs the search mode.
     */
    override suspend fun emit(value: GarteToTimer) {
        G0_2.l(coroutineContext)
        viewModel.syncSearchMode()
    }
}
