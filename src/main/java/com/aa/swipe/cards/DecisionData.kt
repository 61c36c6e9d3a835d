/*
 * Bundles a swipe decision, an optional photo id and the event source.
 */
package com.aa.swipe.cards

import ratecard2.SourceEvent

data class DecisionData(private var decision: SwipeDecision, val photoId: String?, val sourceEvent: SourceEvent)
