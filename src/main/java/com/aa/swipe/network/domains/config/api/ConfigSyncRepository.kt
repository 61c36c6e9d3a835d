/*
 * Refreshes remote configuration when the stored clear date has passed or the caller forces it,
 * then writes each part of the response into local settings, preferences and the swiper item
 * table. refreshConfig first waits for the network client's dispatcher to go idle, then fetches
 * through the service taken from the registry. A failed or empty response writes defaults and sets
 * the next refresh one hour ahead. A successful one stores its URLs, swiper items, interstitial
 * indexes and share text instead. Both outcomes end by resetting reward eligibility, and the clear
 * date in dynamicUrlPrefs gates each later call.
 */
package com.aa.swipe.network.domains.config.api

import android.webkit.URLUtil
import com.aa.swipe.core.SwipeApplication
import com.aa.swipe.database.settings.manager.SettingsManager
import com.aa.swipe.database.settings.manager.UserSettingsManager
import com.aa.swipe.model.rewards.RewardEligibility
import com.aa.swipe.network.domains.config.model.ConfigurationSettingsResponse
import com.aa.swipe.network.domains.config.model.DynamicUrls
import com.aa.swipe.network.domains.config.service.AffinityConfigService
import com.aa.swipe.swiper.database.SwiperConfigItemDao
import com.aa.swipe.swiper.model.config.SwiperConfig
import com.aa.swipe.swiper.model.config.SwiperConfigItem
import com.elvodex.util.Preferences
import app.config.dynamicurl.DynamicUrlPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import app.registry.ServiceRegistry
import settings.SettingKey

class ConfigSyncRepository(
    private val prefs: Preferences,
    private val dynamicUrlPrefs: DynamicUrlPrefs,
    private val swiperConfigItemDao: SwiperConfigItemDao,
    private val userSettingsManager: UserSettingsManager,
    private val settingsManager: SettingsManager,
    private val networkClient: ServiceRegistry
) {

    companion object {
        /**
         * Interstitial card positions used when the fetch fails or the response gives no non-empty
         * list.
         */
        private val DEFAULT_CSI = listOf(5, 12, 30)
        /**
         * One hour in milliseconds: 60 * 60 * 1000 = 3,600,000.
         */
        private const val DEFAULT_TIME_TO_LIVE = 60 * 60 * 1000L
        /**
         * Seconds-to-milliseconds factor used when turning ttlSeconds into a clear date.
         */
        const val TO_MILLIS = 1000
    }

    suspend fun refreshConfig(ignoreTimeToLive: Boolean = false) {
        // Without force, a call before the stored clear date returns at once and does no network
        // work.
        if (System.currentTimeMillis() > dynamicUrlPrefs.getClearDate() || ignoreTimeToLive) {
            withContext(Dispatchers.IO) {
                pollNetworkStatus()

                // Takes the first emission of the registry's service map; the non-null cast throws
                // if that map has no entry for this class.
                val affinityConfigService = networkClient.services
                    .map { it[AffinityConfigService::class.java] }
                    .first() as AffinityConfigService
                val configurationResponseData = affinityConfigService.fetchConfig()

                // On failure the defaults are written and a null is passed so the share settings
                // are cleared.
                if (!configurationResponseData.isSuccessful || configurationResponseData.body == null) {
                    dynamicUrlPrefs.setClearDate(System.currentTimeMillis() + DEFAULT_TIME_TO_LIVE)
                    replaceSwiperConfigs()
                    saveInterstitialIndexes(DEFAULT_CSI)
                    saveAppShare(null)
                } else {
                    // URLs are applied first, and that step may reinitialise the application's
                    // network setup before the other parts are saved.
                    applyDynamicUrls(configurationResponseData.body!!)
                    saveSwiperConfigs(configurationResponseData.body!!)
                    applyInterstitialIndexes(configurationResponseData.body!!)
                    saveAppShare(configurationResponseData.body!!.dynamicUrls)
                }
                // Runs for both outcomes, so reward flags are reset after every refresh that
                // passes the gate.
                applyDefaultRewards()
            }
        }
    }

    /**
     * Reset reward eligibility to its defaults
     */
    private suspend fun applyDefaultRewards() {
        saveRewardEligibility(RewardEligibility())
    }

    private suspend fun applyInterstitialIndexes(responseData: ConfigurationSettingsResponse) {
        // A null list and an empty one both fall back to the defaults, so [] is stored as 5,12,30.
        responseData.interstitialIndexes?.takeIf { it.isNotEmpty() }?.let {
            saveInterstitialIndexes(it)
        } ?: run {
            saveInterstitialIndexes(DEFAULT_CSI)
        }
    }

    private suspend fun saveInterstitialIndexes(indexes: List<Int>) {
        settingsManager.load(SettingKey.InterstitialCardIndexes.key)
        // Stored as one comma-joined string, so [5, 12, 30] becomes "5,12,30".
        settingsManager.set(SettingKey.InterstitialCardIndexes, indexes.joinToString(","))
    }

    private suspend fun replaceSwiperConfigs() {
        val defaultConfig: MutableList<SwiperConfigItem> = mutableListOf()

        SwiperConfig.defaultConfigs().forEach {
            defaultConfig.addAll(it.configItems)
        }
        // Numbered as saveSwiperConfigs numbers them: the index keys the stored rows.
        defaultConfig.forEachIndexed { i, it -> it.index = i }

        // Delete then insert, so afterwards the table holds only the new default items.
        swiperConfigItemDao.deleteAll()
        swiperConfigItemDao.insertAll(defaultConfig)
    }

    private fun applyDynamicUrls(responseData: ConfigurationSettingsResponse) {
        // add new dynamic urls
        responseData.dynamicUrls?.let { dynamicUrls ->
            storeDynamicUrls(dynamicUrls)
            clearCachedData()
        }
    }

    private suspend fun saveRewardEligibility(eligibility: RewardEligibility) {
        // A missing rewardedVideos, boost or superLike entry is stored as false rather than
        // skipped.
        with(userSettingsManager) {
            set(
                SettingKey.BoostRewardVideoEligible,
                eligibility.rewardedVideos
                    ?.boost
                    ?.eligible
                    ?: false
            )
            set(
                SettingKey.SuperLikeRewardVideoEligible,
                eligibility.rewardedVideos
                    ?.superLike
                    ?.eligible
                    ?: false
            )
        }
    }

    private suspend fun saveSwiperConfigs(responseData: ConfigurationSettingsResponse) {
        // A null or empty list falls back to the built-in defaults instead of emptying the table.
        if (responseData.swiperConfigs != null && responseData.swiperConfigs!!.isNotEmpty()) {
            val data: MutableList<SwiperConfigItem> = mutableListOf()

            responseData.swiperConfigs?.forEach {
                data.addAll(it.configItems)
            }

            // Indexes run across all configs in order, so configs of 2 and 3 items get 0 to 4.
            data.forEachIndexed { i, it -> it.index = i }
            swiperConfigItemDao.deleteAll()
            swiperConfigItemDao.insertAll(data)
        } else {
            replaceSwiperConfigs()
        }
    }

    private fun storeDynamicUrls(dynamicUrls: DynamicUrls) {
        // A missing or non-https API URL skips this whole block, so the websocket URL and ttl are
        // ignored as well; the websocket URL itself is stored without any check.
        if (dynamicUrls.apiUrl != null && URLUtil.isHttpsUrl(dynamicUrls.apiUrl)) {
            dynamicUrlPrefs.setApiUrl(dynamicUrls.apiUrl)
            dynamicUrlPrefs.setWebsocketsUrl(dynamicUrls.websocketsUrl)

            if (dynamicUrls.ttlSeconds != null) {
                // A ttl of 300 seconds becomes 300,000 ms added to the current time.
                var timeToLive = dynamicUrls.ttlSeconds?.toInt() ?: 0
                timeToLive *= TO_MILLIS
                dynamicUrlPrefs.setClearDate(System.currentTimeMillis() + timeToLive)
            }
        }
    }

    /**
     * Both values must be non-blank; if either is blank, both keys are cleared, so they are only
     * stored as a pair.
     */
    private suspend fun saveAppShare(dynamicUrls: DynamicUrls?) {
        val downloadText = dynamicUrls?.appShareDownloadText
        val url = dynamicUrls?.appShareUrl
        if (
            downloadText.isNullOrBlank() ||
            url.isNullOrBlank()
        ) {
            userSettingsManager.clear(
                arrayOf(
                    SettingKey.AppShareDownloadText.key,
                    SettingKey.AppShareUrl.key
                )
            )
            return
        }
        userSettingsManager.set(SettingKey.AppShareDownloadText, downloadText)
        userSettingsManager.set(SettingKey.AppShareUrl, url)
    }

    private fun clearCachedData() {
        // Called only after new dynamic URLs have been stored.
        SwipeApplication.getInstance().initNetworkAndRtn()
    }

    /**
     * Waits until the network client's dispatcher is no longer busy, checking once a second.
     */
    private suspend fun pollNetworkStatus() {
        // Starts as true so the loop checks the dispatcher at least once.
        var isDispatcherBusy = true
        while(isDispatcherBusy) {
            isDispatcherBusy = networkClient.isDispatcherBusy
            // The delay follows each check, so even an idle dispatcher costs one second before the
            // fetch.
            delay(1000)
        }
    }
}
