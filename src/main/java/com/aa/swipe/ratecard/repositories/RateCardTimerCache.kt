/*
 * Holds one GarteToTimer in a StateFlow kept in the companion object, so every instance reads,
 * replaces, clears and observes the same value.
 */
package com.aa.swipe.ratecard.repositories

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ratecard2.GarteToTimer

class RateCardTimerCache {
    companion object {
        /**
         * Null means no timer is held.
         */
        private val CACHE = MutableStateFlow<GarteToTimer?>(null)
    }

    fun clearTimer() {
        CACHE.value = null
    }

    suspend fun getTimer(): GarteToTimer? = CACHE.value

    fun observeTimer(): StateFlow<GarteToTimer?> = CACHE.asStateFlow()

    suspend fun setTimer(rateCardTimer: GarteToTimer) {
        CACHE.value = rateCardTimer
    }
}
