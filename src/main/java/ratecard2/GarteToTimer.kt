/*
 * Pairs a rate card with its source event and source origin in one value.
 */
package ratecard2

data class GarteToTimer(
    val rateCard: RateCard,
    val sourceEvent: SourceEvent,
    val sourceOrigin: SourceOrigin,
)
