package com.aa.swipe.main.config.domain

/**
 * Decides how a config source loads: KEEP_CACHE, DOWNLOAD_ANON or DOWNLOAD_SSL.
 */
interface AppConfigSourceSelector {
    suspend fun resolveSource(): String
}
