package com.aa.swipe.main.config.domain

import com.app.swipe.main.PreferenceFlows

/**
 * A config source of one [type] (its section name in AppConfigs).
 */
interface AppConfigSource {
    val type: String

    suspend fun loadAppConfig(): PreferenceFlows?
}
