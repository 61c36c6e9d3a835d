/*
 * Starts a permission request prepared earlier by requestPermission.
 */
package com.aa.swipe.notify

interface PermissionLauncher {
    fun launch()
}
