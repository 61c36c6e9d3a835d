/*
 * Serializable body of a user photos post response. totalItems and items are required, while
 * maxResults decodes as null when absent.
 */
package com.e2p.network._openapigen.photouploadv3._api

import kotlinx.serialization.Serializable

@Serializable
public data class UserPhotosPostResponse(
  public val maxResults: Int? = null,
  public val totalItems: Int,
  public val items: List<UserPhotosPostResponseItem>,
)
