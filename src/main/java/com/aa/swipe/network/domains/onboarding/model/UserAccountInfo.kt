/*
 * The "items" array is read into accounts, which stays null when the array is absent. Each
 * account's fields are nullable too.
 */
package com.aa.swipe.network.domains.onboarding.model

import com.squareup.moshi.Json

/**
 * The signed-in member's accounts.
 */
data class UserAccountInfo(
    @Json(name = "items") val accounts: List<AccountDetails>? = null,
) {
    data class AccountDetails(
        @Json(name = "userId") val userId: String? = null,
        @Json(name = "email") val email: String? = null,
        @Json(name = "createdAt") val createdAt: String? = null,
    )
}
