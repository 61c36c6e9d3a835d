/*
 * Collects GarteToTimer values and, for each one, checks that the coroutine is still active and
 * then resyncs the view model's search mode; the value itself is unused.
 */
package com.aa.swipe.swiper.viewmodel

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import ratecard2.GarteToTimer
import kotlin.coroutines.coroutineContext

class DecisionCollector(private val viewModel: SwiperViewModel) :
    FlowCollector<GarteToTimer> {
    override suspend fun emit(value: GarteToTimer) {
        coroutineContext.ensureActive()
        viewModel.syncSearchMode()
    }
}
