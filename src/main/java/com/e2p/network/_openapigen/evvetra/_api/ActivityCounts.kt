/*
 * Holds the activity counts response, which carries a single unread flag.
 */
package com.e2p.network._openapigen.evvetra._api

import kotlinx.serialization.Serializable

@Serializable
data class ActivityCounts(
  val hasUnread: Boolean,
)
