package com.aa.swipe.main.config.domain

import com.app.swipe.main.PreferenceFlows

/**
 * The configs loaded from every source in one load, by section name (type).
 */
class AppConfigs {
    private val configs = linkedMapOf<String, PreferenceFlows>()

    fun put(type: String, config: PreferenceFlows) {
        configs[type] = config
    }

    fun findConfig(type: String): PreferenceFlows? = configs[type]
}
