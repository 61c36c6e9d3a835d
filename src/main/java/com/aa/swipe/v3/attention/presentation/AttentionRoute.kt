/*
 * Navigation route for the attention screen, holding the result-intent key for its
 * ProfileResponse.
 */
package com.aa.swipe.v3.attention.presentation

import kotlinx.serialization.Serializable
import navigation.Route

@Serializable
data object AttentionRoute : Route {
	const val NAV_ARG_RESPONSE = "com.aa.swipe.v3.attention.presentation#AttentionResponse"
}
