package com.aa.swipe.core

/**
 * System bar icon colors information.
 * */
data class SystemBarInfo(
    val isLightStatusBar: Boolean,
    val isLightNavigationBar: Boolean,
)
