/*
 * Models a presentation notes response with a required item count and optional page data.
 */
package com.e2p.network._openapigen.presentation._api

import kotlinx.serialization.Serializable

/**
 * Absent maxResults or items decode as null, while a missing totalItems fails decoding.
 */
@Serializable
data class NotesPresentationGetResponse(
	val maxResults: Int? = null,
	val totalItems: Int,
	val items: List<NotesPresentationGetResponseItem>? = null
)
