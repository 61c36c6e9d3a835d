/*
 * Lets Moshi read an AccountDeletionIneligibilityReason from a JSON integer via fromValue, and
 * write it back as that model's value, through the @FromJson and @ToJson methods.
 */
package com.aa.swipe.network.domains.profile.moshi

import app.moshi.adapter.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import profilestatus.AccountDeletionIneligibilityReason
class AccountsDeleteEligibilityStatusAccountDeletionIneligibilityReasonAdapter :
    JsonAdapter<AccountDeletionIneligibilityReason> {
    @FromJson
    fun fromJson(value: Int) = AccountDeletionIneligibilityReason.fromValue(value)

    @ToJson
    fun toJson(model: AccountDeletionIneligibilityReason) = model.value
}
