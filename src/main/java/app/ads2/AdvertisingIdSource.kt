package app.ads2

import android.content.Context

/**
 * Gives the device's advertising id, or null when it cannot be had.
 */
interface AdvertisingIdSource {
    fun getAdvertisingId(context: Context): String?
}
