/*
 * Holds the account-deletion eligibility reply; both fields default to null, so a missing key and
 * a JSON null give the same result.
 */
package com.aa.swipe.network.domains.profile.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import profilestatus.AccountDeletionIneligibilityReason

@JsonClass(generateAdapter = true)
data class AccountsDeleteEligibilityStatusResponse(
    @Json(name = "isEligible")
    val isEligible: Boolean? = null,
    @Json(name = "ineligibilityReasons")
    val ineligibilityReasons: List<AccountDeletionIneligibilityReason>? = null
)
