/*
 * Declares the suspending Retrofit GET that fetches the profile onboarding configuration.
 */
package com.e2p.network._openapigen.affinitypresentation._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import retrofit2.Response
import retrofit2.http.GET
interface AffinityProfileOnboardingconfigApi {
  /**
   * Returning Retrofit's Response lets callers check the HTTP status themselves, since non-2xx
   * codes are not thrown as exceptions.
   */
  @KotlinxSerializationApi
  @GET("/api/affinity/profile/onboardingconfig")
  suspend fun getAffinityProfileOnboardingconfig(): Response<ProfileOnboardingConfigOnboardingConfigGetResponse>
}
