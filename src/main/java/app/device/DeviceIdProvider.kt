/*
 * Derives a stable, UUID-shaped device identifier from the Android secure ID. getDeviceId reads
 * ANDROID_ID and passes it to hashToUuid. hashToUuid hashes it with a shared, lazily created MD5
 * digest and turns the 16 result bytes into 32 lowercase hex characters. The regex then splits
 * those characters 8-4-4-4-12 and UUID.fromString parses the result. A blank or missing ID, a
 * failed lookup or a failed hash gives null instead of throwing, and lookup failures are also
 * logged.
 */
package app.device

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import app.logging2.AppLogger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID

class DeviceIdProvider : DeviceIdSource {

    private val TAG = "SwipeApplication"

    val digest: MessageDigest by lazy { MessageDigest.getInstance("MD5") }
    val regex: Regex by lazy { "(\\w{8})(\\w{4})(\\w{4})(\\w{4})(\\w{12})".toRegex() }

    @SuppressLint("HardwareIds")
    override fun getDeviceId(context: Context): String? {
        return try {
            val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            id?.let { hashToUuid(it) }
        } catch (e: Exception) {
            AppLogger.logError(TAG, e, "Unable to retrieve Settings.Secure.ANDROID_ID from ContentResolver")
            return null
        }
    }

    fun hashToUuid(androidId: String?): String? {
        if (androidId.isNullOrBlank()) {
            return null
        }

        return try {
            // Create Md5 digest from android ID
            digest.reset()
            val messageDigest = digest.digest(androidId.toByteArray(Charsets.UTF_8))

            // Format as UUID
            val hexString = buildString {
                for (byte in messageDigest) {
                    // Setting bit 8 forces three hex digits, so leading zeros survive: byte 0x0A
                    // gives 0x10A, which is "10a", and the substring keeps "0a".
                    append(Integer.toHexString(0xFF and byte.toInt() or 0x100).substring(1, 3))
                }
            }

            UUID.fromString(hexString.replace(regex, REGEX_REPLACE)).toString()
        } catch (exception: NoSuchAlgorithmException) {
            null
        } catch (exception: IllegalArgumentException) {
            null
        }
    }

    companion object {
        private const val REGEX_REPLACE = "$1-$2-$3-$4-$5"
    }
}
