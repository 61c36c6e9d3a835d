/*
 * Wraps a nullable list of InteractionDetail; a missing details key decodes to null.
 */
package com.e2p.network._openapigen.affinitypresentation._api

import kotlinx.serialization.Serializable

@Serializable
public data class InteractionsDisplayDetails(public val details: List<InteractionDetail>? = null)
