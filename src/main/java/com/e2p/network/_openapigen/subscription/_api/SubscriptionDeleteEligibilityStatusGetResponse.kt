package com.e2p.network._openapigen.subscription._api

import kotlinx.serialization.Serializable

/**
 * requirePasswordConfirmation has no default, so decoding fails when it is absent.
 */
@Serializable
data class SubscriptionDeleteEligibilityStatusGetResponse(
  /**
   * Indicates whether the flow relies on password to validate the operation
   */
  val requirePasswordConfirmation: Boolean,
)
