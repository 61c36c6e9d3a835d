/*
 * Fetches the device advertising ID through Google Play services, logging and swallowing I/O and
 * Play services availability failures so that callers get null instead of an exception.
 */
package app.ads2

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import app.logging2.AppLogger
import java.io.IOException

class AdvertisingIdProvider : AdvertisingIdSource {

    private val TAG = "SwipeApplication"

    override fun getAdvertisingId(context: Context): String? {
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(context).id
        } catch (e: IOException) {
            AppLogger.logError(TAG, e, e.message ?: "")
        } catch (e: GooglePlayServicesNotAvailableException) {
            AppLogger.logError(TAG, e, e.message ?: "")
        } catch (e: GooglePlayServicesRepairableException) {
            AppLogger.logError(TAG, e, e.message ?: "")
        }
        // Reached only after one of the three caught exceptions; any other exception from the
        // lookup still propagates to the caller.
        return null
    }
}
