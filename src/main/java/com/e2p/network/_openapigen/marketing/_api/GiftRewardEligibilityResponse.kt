/*
 * Decoded gift reward eligibility reply; isEligible has no default, so a reply lacking it fails
 * decoding.
 */
package com.e2p.network._openapigen.marketing._api

import kotlinx.serialization.Serializable

@Serializable
public data class GiftRewardEligibilityResponse(
    public val clientId: String? = null,
    public val referralCode: String? = null,
    public val isEligible: Boolean,
    public val email: String? = null,
)
