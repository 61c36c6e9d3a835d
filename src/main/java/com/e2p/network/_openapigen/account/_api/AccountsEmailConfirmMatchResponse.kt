/*
 * Response body for the confirm-match call, and decoding fails if matchesAccountEmail is absent,
 * since it has no default.
 */
package com.e2p.network._openapigen.account._api

import kotlinx.serialization.Serializable

@Serializable
data class AccountsEmailConfirmMatchResponse(
    val matchesAccountEmail: Boolean,
)
