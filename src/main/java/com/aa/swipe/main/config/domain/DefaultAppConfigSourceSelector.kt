/*
 * Chooses a configuration action from three inputs: the saved source, whether the current user id
 * is non-blank, and cache freshness. isCacheFresh runs only in branches where keeping the cache is
 * possible. It needs the saved app version to equal a fixed string and the last save time plus the
 * TTL to lie in the future.
 */
package com.aa.swipe.main.config.domain

import com.app.swipe.main.config.repo.AppConfigRepository
import com.aa.swipe.network.id.UserIdFetcher
import com.aa.swipe.network.id.UserIdProvider
import app.logging2.AppLogger

/**
 * Will decide which configuration source should be used, taking into account user's authentication state
 * and cache freshness.
 */
class DefaultAppConfigSourceSelector(
    private val appConfigRepository: AppConfigRepository,
    private val userIdProvider: UserIdProvider
) : AppConfigSourceSelector {
    override suspend fun resolveSource(): String {
        val source = appConfigRepository.getSavedSourceAsync()
        val userId = UserIdFetcher.fetch(userIdProvider.userIdFlow())
        val loggedIn = userId.id.isNotBlank()
        AppLogger.logDebug(
            TAG,
            "AppConfig: ${appConfigRepository::class.simpleName}, Source: $source, loggedIn: $loggedIn."
        )

        // A change in login state always forces a download: an anon cache with a logged-in user
        // gets SSL, and an SSL cache while logged out gets anon. Any other saved source value
        // throws.
        return when (source) {
            "SOURCE_NONE" -> if (loggedIn) "DOWNLOAD_SSL" else "DOWNLOAD_ANON"
            "SOURCE_ANON" -> if (loggedIn) "DOWNLOAD_SSL" else if (isCacheFresh()) "KEEP_CACHE" else "DOWNLOAD_ANON"
            "SOURCE_SSL" -> if (loggedIn) if (isCacheFresh()) "KEEP_CACHE" else "DOWNLOAD_SSL" else "DOWNLOAD_ANON"
            else -> throw IllegalStateException("Unknown AppConfig Source.")
        }
    }

    private suspend fun isCacheFresh(): Boolean {
        val savedVersion = appConfigRepository.getLastSavedVersion()
        val ttl = appConfigRepository.getSslTimestampAsync() ?: 0L
        val lastSaved = appConfigRepository.getAnonTimestampAsync()
        AppLogger.logDebug(
            TAG,
            "AppConfig: ${appConfigRepository::class.simpleName}, TTL: $ttl, lastSaved: $lastSaved."
        )

        // This will answer the question "is Saved Version equal to current one, AND has it been saved within TTL limit?".
        val isAppVersionChanged = "11.14.0" != savedVersion
        // For example, with lastSaved 1000 and ttl 500 the cache is fresh at 1400 and expired at
        // 1500. A null TTL becomes 0, so the cache then counts as fresh only if lastSaved is later
        // than now.
        val hasNotExpired = lastSaved + ttl > System.currentTimeMillis()

        return !isAppVersionChanged && hasNotExpired
    }

    private companion object {
        const val TAG = "AppConfigLoader"
    }
}
