package app.device

import android.content.Context

/**
 * Gives a stable id of this device, or null when it cannot be had.
 */
interface DeviceIdSource {
    fun getDeviceId(context: Context): String?
}
