/*
 * Sends one swipe decision on a liked-by connection to the interactions repository, together with
 * its source event and origin. A successful response is handed back to the fragment.
 */
package com.aa.swipe.swly

import ratecard2.SourceEvent
import ratecard2.SourceOrigin
import com.aa.swipe.api.dto.EventInfoDTO
import com.aa.swipe.model.User
import com.aa.swipe.network.domains.interactions.model.Connection
import com.aa.swipe.cards.SwipeDecision

class RegisterDecisionAction(
    private val userId: String,
    private val connection: Connection,
    private val fragment: SeeWhoLikedYouFragment,
    private val decision: SwipeDecision,
    private val event: SourceEvent,
    private val origin: SourceOrigin,
    private val reactionTypeId: String?,
    private val contextTrackingId: String
) {
    suspend operator fun invoke() {
        val user = User(userId, connection.trackingId)

        // A reaction id that is null or not a number is sent as null, and validation is skipped.
        val decisionResult = fragment.interactionsRepo.registerDecision(
            user, decision, EventInfoDTO(sourceEvent = event, sourceOrigin = origin),
            reactionTypeId?.toIntOrNull(),
            contextTrackingId,
            skipValidation = true
        )

        val response = decisionResult.body()
        if (decisionResult.isSuccessful() && response != null) {
            fragment.handleRegisterDecisionBridge(connection, response)

            // A super like is consumed only after a successful response that has a body, so
            // failures leave it untouched.
            if (decision.key == SwipeDecision.SUPER.key) {
                fragment.memberManager.consumeSuperLike()
            }
        }
    }

}
