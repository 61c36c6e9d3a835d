/*
 * Serializable per-photo result in a post response, with an id, an index and an added flag.
 * errorCode, uri and thumbnailUri default to null when absent.
 */
package com.e2p.network._openapigen.photouploadv3._api

import com.e2p.network._openapigen.photouploadv3._enum.NullableOfUserPhotosPhotoAddFailureReason
import kotlinx.serialization.Serializable

@Serializable
public data class UserPhotosPostResponseItem(
  public val id: String,
  public val index: Int,
  public val wasPhotoAdded: Boolean,
  public val errorCode: NullableOfUserPhotosPhotoAddFailureReason? = null,
  public val uri: String? = null,
  public val thumbnailUri: String? = null,
)
