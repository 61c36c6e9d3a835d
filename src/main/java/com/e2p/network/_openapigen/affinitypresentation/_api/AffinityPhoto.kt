package com.e2p.network._openapigen.affinitypresentation._api

import kotlinx.serialization.Serializable

/**
 * A photo.
 *
 * @param id Identifier for this photo.
 * @param contextTrackingId Tracking identifier for this photo, if any.
 * @param url URL of the photo, if any.
 * @param thumbnailUrl URL of a thumbnail version of the photo, if any.
 * @param facePhotoUrl URL of a face version of the photo, if any.
 * @param order Order of the photo.
 * @param isPrimary Whether this photo is the primary photo.
 */
@Serializable
data class AffinityPhoto(
    val id: String,
    val url: String? = null,
    val thumbnailUrl: String? = null,
    val facePhotoUrl: String? = null,
    val order: Int,
    val isPrimary: Boolean,
    val contextTrackingId: String? = null,
)
