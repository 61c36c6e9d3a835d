/*
 * Serves general and sensitive transfer factors from an in-memory cache, and fetches a provide
 * token from the auth service. Both factor sets are filled together from one network call, and
 * each set is mapped through its own mapper. Each load method returns its cached value when
 * present; otherwise it calls fetchFactors and takes its half of the pair. Because both fields are
 * written together and cleared together by clearCache, the consent and subscription flags only
 * matter at fetch time: later calls with different flags still get the cached result until
 * clearCache runs.
 */
package com.aa.swipe.welsania.repos.transfer

import com.aa.swipe.welsania.network.service.ProfileTransferAuthService
import com.lorvobex.coe.profiletransfer.welsania.GeneralFactors
import com.lorvobex.coe.profiletransfer.welsania.ProvideTokenResponse
import com.lorvobex.coe.profiletransfer.welsania.SensitiveFactors
import app.profile.factors.FactorsMapper
import app.profile.factors.SensitiveFactorsMapper

class WelsaNiaRepositoryImpl(
    private val pierService: ProfileTransferAuthService,
    private val networkDataSource: WelsaNiaNetworkSource,
    private val generalFactorsTranslator: FactorsMapper,
    private val sensitiveFactorsTranslator: SensitiveFactorsMapper
) : WelsaNiaRepository {

    private var generalFactors: GeneralFactors? = null
    private var sensitiveFactors: SensitiveFactors? = null

    override suspend fun loadGeneralFactors(isConsented: Boolean, isSubActive: Boolean): WelsaNiaRepository.GeneralFactorsResult {
        val cached = generalFactors
        if (cached != null) return WelsaNiaRepository.GeneralFactorsResult.GeneralFactorsSuccess(cached)

        // This point is reached only while generalFactors is null, so the both-cached guard in
        // fetchFactors does not fire, and a null here means the network source returned nothing,
        // giving GeneralFactorsFailure.
        val result = fetchFactors(isConsented, isSubActive)?.first
        return result?.let {
            WelsaNiaRepository.GeneralFactorsResult.GeneralFactorsSuccess(it)
        } ?: WelsaNiaRepository.GeneralFactorsResult.GeneralFactorsFailure
    }

    override suspend fun fetchProvideToken(): ProvideTokenResponse {
        // A response with a null body becomes Fail; exceptions thrown by the service call are not
        // caught here.
        val result = pierService.fetchProfileTransferAuth().body?.let {
            ProvideTokenResponse.Success(it.token)
        }
        return result ?: ProvideTokenResponse.Fail
    }

    /**
     * After this, the next load of either set goes back to the network and maps with the flags
     * passed at that time.
     */
    override fun clearCache() {
        generalFactors = null
        sensitiveFactors = null
    }

    override suspend fun loadSensitiveFactors(isConsented: Boolean, isSubActive: Boolean): WelsaNiaRepository.SensitiveFactorsResult {
        val cached = sensitiveFactors
        if (cached != null) return WelsaNiaRepository.SensitiveFactorsResult.SensitiveFactorsSuccess(cached)

        // As in loadGeneralFactors, a null here means the network source returned no factors.
        val result = fetchFactors(isConsented, isSubActive)?.second
        return result?.let {
            WelsaNiaRepository.SensitiveFactorsResult.SensitiveFactorsSuccess(it)
        } ?: WelsaNiaRepository.SensitiveFactorsResult.SensitiveFactorsFailure
    }

    // Fetches and caches both factor sets; returns null when both are already cached or the fetch failed.
    private suspend fun fetchFactors(isConsented: Boolean, isSubActive: Boolean): Pair<GeneralFactors, SensitiveFactors>? {
        // Returns null without a network call when both sets are already cached.
        if (generalFactors != null && sensitiveFactors != null) return null

        val result = networkDataSource.getTransferDecisionFactors()

        return if (result != null) {
            val general = generalFactorsTranslator.mapGeneralFactors(result.general, isConsented, isSubActive)
            // The sensitive mapping ignores the flags and takes its location from the raw general
            // factors, not from the mapped ones.
            val sensitive = sensitiveFactorsTranslator.mapSensitiveFactors(result.sensitive, result.general.location)
            // The cache is written only after both mappings succeed, so an exception in either
            // mapper leaves both fields unchanged.
            generalFactors = general
            sensitiveFactors = sensitive
            Pair(general, sensitive)
        } else {
            null
        }
    }
}
