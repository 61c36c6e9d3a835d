/*
 * Builds a User-Agent header value from the app name, app version, release version, device name,
 * screen size and extra text, then rewrites any non-printable-ASCII characters. Helpers cover
 * device naming, resolution, version lookup and joining an auth token with header info.
 * buildUserAgentStrict just delegates to buildUserAgent.
 */
package useragent

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import app.release.ReleaseVersionResolver
import okio.Buffer
import java.util.Locale

object UserAgentBuilder {

    fun buildUserAgent(
        context: Context,
        appName: String,
        additionalUserAgentInformation: String
    ): String {
        // Example: "App", version "1.2", release "13", device "Google Pixel 7", 1080x2400 and ""
        // give "App/1.2 Android/13 (Google Pixel 7; resolution 1080x2400)"; a null version prints
        // as "null".
        return sanitizeHeader(
            String.format(
                "%s/%s Android/%s (%s; resolution %s)%s",
                appName,
                getAppVersion(context),
                ReleaseVersionResolver.resolveVersionName(),
                getDeviceName(),
                getScreenResolution(context),
                additionalUserAgentInformation
            )
        )
    }

    /**
     * Null or empty input gives ""; only the first character is ever changed.
     */
    fun capitalize(string: String?): String {
        if (string.isNullOrEmpty()) return ""

        val firstChar = string[0]
        if (Character.isUpperCase(firstChar)) return string

        return Character.toUpperCase(firstChar) + string.substring(1)
    }

    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL

        return when {
            // Example: manufacturer "Google" with model "Pixel 7" gives "Google Pixel 7", while
            // model "SAMSUNG-X" with manufacturer "samsung" starts with "SAMSUNG" and stays
            // "SAMSUNG-X"; the comparison is case-sensitive.
            model.startsWith(manufacturer.uppercase(Locale.getDefault()), ignoreCase = false) -> {
                capitalize(model)
            }
            else -> capitalize(manufacturer) + " " + model
        }
    }

    fun getScreenResolution(context: Context): String {
        val systemService = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        systemService.defaultDisplay.getMetrics(displayMetrics)
        return "${displayMetrics.widthPixels}x${displayMetrics.heightPixels}"
    }

    fun buildUserAgentStrict(
        context: Context,
        appName: String,
        additionalUserAgentInformation: String
    ): String {
        return buildUserAgent(context, appName, additionalUserAgentInformation)
    }

    fun getAppVersion(context: Context): String? {
        // An unknown package name prints the stack trace and yields a null version.
        val pInfo = try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
        return pInfo?.versionName
    }

    fun combineAuthToken(authToken: String, authHeaderInfo: String): String {
        // A token already holding a comma is returned as is; otherwise the info is appended with
        // no separator, e.g. "abc" and ",x" give "abc,x".
        return if (authToken.contains(",")) {
            authToken
        } else {
            authToken + authHeaderInfo
        }
    }

    // Returns the header unchanged when it is printable ASCII; otherwise copies it with each
    // character outside that range replaced.
    fun sanitizeHeader(header: String): String {
        var result = header
        val length = header.length
        var index = 0
        // The first pass only scans, so a fully printable header is returned without copying.
        while (index < length) {
            val codePoint = header.codePointAt(index)
            if (codePoint > 31 && codePoint < 127) {
                index += Character.charCount(codePoint)
                continue
            }
            val buffer = Buffer()
            // The already-checked prefix is copied unchanged before replacement starts.
            buffer.writeUtf8(header, 0, index)
            while (index < length) {
                val ch = header.codePointAt(index)
                // invalid character replace with '?'
                buffer.writeUtf8CodePoint(if (ch > 31 && ch < 127) ch else '?'.code)
                // A character outside the Basic Multilingual Plane spans two chars but is one code
                // point, so it becomes a single '?'; "a\tb" becomes "a?b".
                index += Character.charCount(ch)
            }
            result = buffer.readUtf8()
            // The inner loop has consumed the rest of the header, so the outer scan stops.
            break
        }
        return result
    }
}
