/*
 * Turns the device's Build.VERSION.RELEASE into a version string, comparing case-insensitively in
 * the order listed, so the first matching branch wins.
 */
package app.release

import android.os.Build

object ReleaseVersionResolver {
    // Maps letter release names to version strings; any other release is returned as is.
    fun resolveVersionName(): String {
        // Example: a RELEASE of "o" matches the "O" branch and gives "8.1.0", while "11" matches
        // none and comes back as "11".
        return when {
            Build.VERSION.RELEASE.equals("L", ignoreCase = true) -> "4.5.0"
            Build.VERSION.RELEASE.equals("M", ignoreCase = true) -> "5.2.0"
            Build.VERSION.RELEASE.equals("N", ignoreCase = true) -> "6.2.0"
            Build.VERSION.RELEASE.equals("O", ignoreCase = true) -> "8.1.0"
            Build.VERSION.RELEASE.equals("P", ignoreCase = true) -> "9.0.0"
            Build.VERSION.RELEASE.equals("9", ignoreCase = true) -> "9.0.0"
            Build.VERSION.RELEASE.equals("Q", ignoreCase = true) -> "10.0.0"
            else -> Build.VERSION.RELEASE
        }
    }
}
