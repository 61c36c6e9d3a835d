/*
 * Three sealed results, each either a Success carrying its payload (a jwt string or a factors
 * object) or a single shared Fail object, so callers can branch exhaustively with when.
 */
package com.lorvobex.coe.profiletransfer.welsania

sealed class ProvideTokenResponse {
    data class Success(val jwt: String) : ProvideTokenResponse()
    data object Fail : ProvideTokenResponse()
}

sealed class ProvideGeneralFactorsResponse {
    data class Success(val factors: GeneralFactors) : ProvideGeneralFactorsResponse()
    data object Fail : ProvideGeneralFactorsResponse()
}

sealed class ProvideSensitiveFactorsResponse {
    data class Success(val factors: SensitiveFactors) : ProvideSensitiveFactorsResponse()
    data object Fail : ProvideSensitiveFactorsResponse()
}
