/*
 * Serializable model of one media item; only mediaId is required.
 */
package com.e2p.network._openapigen.affinitypresentation._api

import com.e2p.network._openapigen.affinitypresentation._enum.ContextItemType
import kotlinx.serialization.Serializable

/**
 * The other fields default to null, so they may be absent when decoded.
 */
@Serializable
data class MatchesInteractionContext(
  val mediaId: String,
  val mediaType: ContextItemType? = null,
  val mediaUri: String? = null,
  val titleText: String? = null,
  val contentText: String? = null
)
