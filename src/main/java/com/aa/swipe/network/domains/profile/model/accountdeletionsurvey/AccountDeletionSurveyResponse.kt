package com.aa.swipe.network.domains.profile.model.accountdeletionsurvey

import com.squareup.moshi.Json

/**
 * The answer to a submitted account-deletion survey.
 */
data class AccountDeletionSurveyResponse(
    @Json(name = "id") val id: Int? = null,
)
