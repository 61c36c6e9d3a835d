package com.lorvobex.coe.profiletransfer.welsania

import java.util.Locale

/**
 * Host-app side of the engine: where to reach the service, as which brand, and the callbacks that
 * hand over the access token and the decision factors.
 */
interface Config {
    fun getBaseUrl(): String
    fun getBrand(): Brand
    fun getLocale(): Locale

    suspend fun onEvent(event: Event)
    suspend fun onModalAvailabilityDetermined()
    suspend fun onProvideAccessToken(): ProvideTokenResponse
    suspend fun onProvideGeneralDecisionFactors(): ProvideGeneralFactorsResponse
    suspend fun onProvideSensitiveDecisionFactors(): ProvideSensitiveFactorsResponse
}
