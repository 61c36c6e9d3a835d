/*
 * Fetches a remote client configuration, caches its raw JSON in settings and turns three named
 * entries into a PreferenceFlows object. fetchConfig asks the registered
 * ClientConfigurationService for the three keys, stores a successful body under cachedConfigKey
 * and passes its entries to buildConfig. parseConfig rebuilds the same object from cached JSON.
 * The settings key names reach the base repository through overridden properties, and clearCache
 * resets them.
 */
package com.aa.swipe.network.domains.infrastructure.repo

import attributes.AttributeType
import com.aa.swipe.database.settings.manager.SettingsManager
import com.app.swipe.main.PreferenceFlows
import com.app.swipe.main.config.repo.BaseAppConfigRepository
import com.app.swipe.main.config.repo.RemoteConfigRepository
import com.aa.swipe.network.domains.infrastructure.model.ClientConfiguration
import com.aa.swipe.network.domains.infrastructure.model.ClientConfigurationResult
import com.aa.swipe.network.domains.infrastructure.model.SensitiveDataAttributes
import com.aa.swipe.network.domains.infrastructure.moshi.AdUnitNamesAdapter
import com.aa.swipe.network.domains.infrastructure.moshi.FirebasePerfAdapter
import com.aa.swipe.network.domains.infrastructure.service.ClientConfigurationService
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CancellationException
import app.logging2.AppLogger
import org.joda.time.Duration
import app.registry.ServiceRegistry

class AppConfigLoader(
    moshi: Moshi,
    settings: SettingsManager,
    private val adUnitAdapter: AdUnitNamesAdapter,
    private val appSettingsAdapter: FirebasePerfAdapter,
    private val networkClient: ServiceRegistry,
) : BaseAppConfigRepository(moshi, settings) {
    companion object {
        /**
         * Two hours in milliseconds (2 × 3,600,000 = 7,200,000), written to sslTimestampKey after
         * each non-null SSL load.
         */
        private val TTL_MILLI = Duration.standardHours(2).millis
        private const val adUnitKey = "googleAdUnitIDs"
        private const val appSettingsKey = "appSettings"
        private const val sensitiveDataKey = "sensitiveData"
    }

    /**
     * Getters read the private key strings declared at the bottom of the class on each access.
     */
    override val sslTimestampKey: String get() = ttl
    override val cachedConfigKey: String get() = filename
    override val anonTimestampKey: String get() = lastSaved
    override val sourceKey: String get() = source

    /**
     * Created on first use, which is the first parse or successful fetch.
     */
    private val clientConfigAdapter by lazy { moshi.adapter(ClientConfigurationResult::class.java) }

    val sensitiveDataAttributesAdapter by lazy { moshi.adapter(SensitiveDataAttributes::class.java) }

    // Looks the service up in the network client's registered services.
    val infrastructureService: ClientConfigurationService
        get() {
            // The registry is read again on every access, so a service registered later is picked
            // up.
            val services = networkClient.services.value
            if (!services.containsKey(ClientConfigurationService::class.java)) {
                // Inside fetchConfig this exception is caught by the generic handler, logged, and
                // turned into a null result.
                throw IllegalStateException("${ClientConfigurationService::class.java.simpleName} is missing.")
            }
            return services[ClientConfigurationService::class.java] as ClientConfigurationService
        }

    override suspend fun clearCache() {
        settings.remove(cachedConfigKey)
        // -1 marks both timestamps as unset after the cached JSON is removed.
        settings.put(anonTimestampKey, -1L)
        settings.put(sslTimestampKey, -1L)
    }

    /**
     * The TTL is stored only when the base load returns a config; a null result leaves the key
     * unchanged.
     */
    override suspend fun loadSslConfig(): PreferenceFlows? = super.loadSslConfig()?.also {
        settings.put(sslTimestampKey, TTL_MILLI)
    }

    /**
     * The anonymous path always yields null here.
     */
    override suspend fun loadAnonConfig(): PreferenceFlows? = null

    /**
     * A null parse result gives null; null configurations become an empty list, so buildConfig
     * returns a repository left at its defaults.
     */
    override fun parseConfig(json: String): PreferenceFlows? = clientConfigAdapter.fromJson(json)
        ?.let { buildConfig(it.configurations.orEmpty()) }

    override suspend fun fetchConfig(): PreferenceFlows? = try {
        val response = infrastructureService.fetchClientConfiguration(
            names = listOf(adUnitKey, appSettingsKey, sensitiveDataKey),
        )
        val body = response.body
        // A missing or empty configurations list counts as a failure, so the existing cache is not
        // overwritten.
        if (response.isSuccessful && body != null && !body.configurations.isNullOrEmpty()) {
            settings.put(cachedConfigKey, clientConfigAdapter.toJson(body))
            buildConfig(body.configurations)
        } else {
            Exception("Failed to download Match ClientConfig data: ${response.errorMessage}.").also {
                AppLogger.logError("AppConfigLoader", it, it.message ?: "")
            }
            null
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Exception("Failed to download Match ClientConfig data: ${e.message}.").also {
            AppLogger.logError("AppConfigLoader", it, it.message ?: "")
        }
        null
    }

    /**
     * Each key uses only its first matching entry. A key with no entry leaves the matching values
     * at the defaults of the new RemoteConfigRepository.
     */
    fun buildConfig(clientConfiguration: List<ClientConfiguration>): PreferenceFlows = RemoteConfigRepository().also { appConfig ->
        clientConfiguration.firstOrNull { it.key == adUnitKey }?.let {
            val adUnitNames = adUnitAdapter.fromJson(it.json)
            appConfig.swiperAdUnit.value = adUnitNames.swiperAdUnit
            appConfig.bannerAdUnit.value = adUnitNames.bannerAdUnit
            appConfig.boostAdUnit.value = adUnitNames.boostAdUnit
            appConfig.likesPlusAdUnit.value = adUnitNames.superAdUnit
        }
        clientConfiguration.firstOrNull { it.key == appSettingsKey }?.let {
            val appSettings = appSettingsAdapter.fromJson(it.json)
            // A missing performanceEnabled value becomes false.
            appConfig.firebasePerformanceEnabled.value = appSettings.performanceEnabled ?: false
        }
        clientConfiguration.firstOrNull { it.key == sensitiveDataKey }?.let {
            // Ids that AttributeType.fromValue cannot map are dropped; for example, three ids with
            // one unknown yield two types. Null json or null attributeIds leave the value unset.
            it.json?.let { json -> sensitiveDataAttributesAdapter.fromJson(json) }?.let { attributes ->
                attributes.attributeIds?.let { ids ->
                    appConfig.sensitiveDataAttributeTypes.value = ids.mapNotNull { AttributeType.fromValue(it) }
                }
            }
        }
    }

    private val source = "infrastructureSource"
    private val ttl = "infrastructureTTL"
    private val lastSaved = "infrastructureLastSaved"
    private val filename = "infrastructureCachedFile"
}
