package com.aa.swipe.model

/**
 * The app and service versions the settings screen shows (app.version.VersionInfoProvider builds
 * it: the selected network environment when overridden, the app version and its build).
 */
data class VersionInfo(
    val servicesVersion: String,
    val networkSelectedEnvName: String,
    val normalizedAppVersion: String,
    val additionalInfo: String,
)
