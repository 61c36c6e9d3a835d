package com.aa.swipe.network.domains

/**
 * The error body the backend sends with a failed call: a machine-readable code (e.g. "DISABLED",
 * "FORCE_UPGRADE") and a message that may be shown to the user.
 */
data class GenericApiError(
    val code: String? = null,
    val message: String? = null,
)
