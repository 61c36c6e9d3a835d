/*
 * Lets the profile-transfer engine request a token and general and sensitive decision factors;
 * both factor loads take consent and active-subscription flags. Each load answers with a sealed
 * result holding either the factors or a data-object failure.
 */
package com.aa.swipe.welsania.repos.transfer

import com.lorvobex.coe.profiletransfer.welsania.GeneralFactors
import com.lorvobex.coe.profiletransfer.welsania.ProvideTokenResponse
import com.lorvobex.coe.profiletransfer.welsania.SensitiveFactors

/**
 * The profile-transfer token and decision factors the engine asks the app for.
 */
interface WelsaNiaRepository {
    suspend fun loadGeneralFactors(isConsented: Boolean, isSubActive: Boolean): GeneralFactorsResult
    suspend fun loadSensitiveFactors(isConsented: Boolean, isSubActive: Boolean): SensitiveFactorsResult
    suspend fun fetchProvideToken(): ProvideTokenResponse
    fun clearCache()

    /**
     * The failure carries no cause, so callers only learn that loading failed.
     */
    sealed class GeneralFactorsResult {
        data class GeneralFactorsSuccess(val factors: GeneralFactors) : GeneralFactorsResult()
        data object GeneralFactorsFailure : GeneralFactorsResult()
    }

    sealed class SensitiveFactorsResult {
        data class SensitiveFactorsSuccess(val factors: SensitiveFactors) : SensitiveFactorsResult()
        data object SensitiveFactorsFailure : SensitiveFactorsResult()
    }
}
