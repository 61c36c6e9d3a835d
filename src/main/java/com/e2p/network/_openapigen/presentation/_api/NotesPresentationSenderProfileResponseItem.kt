/*
 * Serializable sender profile where only userId is required; the name and photo URLs default to
 * null when absent from the JSON.
 */
package com.e2p.network._openapigen.presentation._api

import kotlinx.serialization.Serializable

@Serializable
data class NotesPresentationSenderProfileResponseItem(
    val userId: String,
    val firstName: String? = null,
    val photoUrl: String? = null,
    val photoThumbnailUrl: String? = null,
)
