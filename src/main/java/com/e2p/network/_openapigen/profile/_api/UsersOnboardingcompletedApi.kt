/*
 * Retrofit interface with one suspending POST to the onboarding-completed endpoint; it sends no
 * request body, and the Response carries Unit, so callers can read only the HTTP status and
 * headers.
 */
package com.e2p.network._openapigen.profile._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import retrofit2.Response
import retrofit2.http.POST

interface UsersOnboardingcompletedApi {
    @KotlinxSerializationApi
    @POST("/api/users/onboardingcompleted")
    suspend fun postUsersOnboardingcompleted(): Response<kotlin.Unit>
}
