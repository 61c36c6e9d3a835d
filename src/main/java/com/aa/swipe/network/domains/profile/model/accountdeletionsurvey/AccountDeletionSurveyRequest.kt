package com.aa.swipe.network.domains.profile.model.accountdeletionsurvey

import com.squareup.moshi.Json

/**
 * The answers a member gave on deleting their account.
 */
data class AccountDeletionSurveyRequest(
    @Json(name = "answerIds") val answerIds: List<Int>,
)
