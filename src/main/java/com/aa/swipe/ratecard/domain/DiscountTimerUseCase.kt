package com.aa.swipe.ratecard.domain

import com.aa.swipe.ratecard.repositories.RateCardTimerCache
import kotlinx.coroutines.withContext
import scope.ScopeManager

/**
 * Use case for retrieving the expiration time of a rate card discount timer.
 *
 * @property scope Scope manager for coroutine operations
 * @property garteToTimerRepository Repository for timer cache operations
 * @see RateCardTimerCache for timer storage details
 */
class DiscountTimerUseCase(
    private val scope: ScopeManager,
    private val garteToTimerRepository: RateCardTimerCache,
) {
    /**
     * Retrieves the expiration time of the discount timer.
     *
     * This function:
     * 1. Retrieves the stored timer expiration from the cache
     * 2. Calculates the time remaining until expiration
     * 3. Clears the timer cache if the timer has expired
     * 4. Returns the absolute time of expiration or 0 if the timer has expired
     *
     * @return The time in milliseconds when the timer expires, or 0 if:
     *         - No timer is stored
     *         - The timer has expired
     */
    suspend fun getRemainingTime(): Long =
        withContext(scope.getContext()) {
            val timer = garteToTimerRepository.getTimer()
            // A null at any step (no stored timer, no rate card or no end date) falls through to
            // 0.
            val timerExpirationTime = timer?.rateCard?.offerEndsAt?.time

            if (timerExpirationTime != null) {
                val now = System.currentTimeMillis()
                val timeUntilOfferEnd = timerExpirationTime - now

                // Only a strictly positive gap counts as live, so an offer ending exactly now is
                // treated as expired.
                if (timeUntilOfferEnd > 0) {
                    // Yields the absolute epoch-millis end time, not the gap just computed.
                    timerExpirationTime
                } else {
                    // Clear the timer when it expires
                    garteToTimerRepository.clearTimer()
                    // The timer is cleared before returning, so later calls find no timer and
                    // return 0 without checking the clock.
                    0
                }
            } else {
                0
            }
        }
}
