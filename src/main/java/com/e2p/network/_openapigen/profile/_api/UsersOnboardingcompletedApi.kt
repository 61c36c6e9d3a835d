package com.e2p.network._openapigen.profile._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import com.aa.swipe.network.retrofit.ApiResponse
import fs.RequestPath

/**
 * Takes no arguments and yields ApiResponse of Unit, so callers only check the outcome.
 */
interface UsersOnboardingcompletedApi {
    @KotlinxSerializationApi
    @RequestPath("/api/users/onboardingcompleted")
    suspend fun postUsersOnboardingcompleted(): ApiResponse<kotlin.Unit>
}
