package com.aa.swipe.main.config.domain

import com.app.swipe.main.config.repo.AppConfigRepository
import com.app.swipe.main.config.repo.RemoteConfigRepository
import scope.ScopeManager

/**
 * Resets the app configuration: drops every repository's cached config and marks the
 * configuration as not loaded, so the next load downloads it again.
 */
class ConfigCacheManager(
    private val scope: ScopeManager,
    val appConfigRepositories: List<AppConfigRepository>,
    val appConfiguration: RemoteConfigRepository,
) : AppConfigUseCase {
    override suspend fun loadAppConfigs() = ResetCacheCoroutine(this).run()
}
