package com.lorvobex.coe.profiletransfer.welsania.domain.useCase

import com.lorvobex.coe.profiletransfer.welsania.domain.entity.model.DomainTransferDecision

/**
 * Sends an event to indicate that the deeplink url [navigationUrl] has been executed for the
 * given [decision].
 */
interface SendDeeplinkEvent {
    /**
     * This returns Unit, so callers cannot tell whether the event was sent.
     */
    suspend operator fun invoke(navigationUrl: String, decision: DomainTransferDecision)
}
