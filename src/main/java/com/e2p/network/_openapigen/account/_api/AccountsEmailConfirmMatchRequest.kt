/*
 * Request body for the confirm-match call, where email defaults to null when not given.
 */
package com.e2p.network._openapigen.account._api

import kotlinx.serialization.Serializable

@Serializable
data class AccountsEmailConfirmMatchRequest(
    val email: String? = null,
)
