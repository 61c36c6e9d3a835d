/*
 * Only the exact value "CaptureDenominationsFragment" passes through; any other input, including
 * an empty string, yields "EditUserActivity".
 */
package app.screen.names

import android.text.TextUtils

object ScreenNameResolver {

    fun resolveScreenName(denominationsTheme: String): String {
        return if (!TextUtils.isEmpty(denominationsTheme) && denominationsTheme == "CaptureDenominationsFragment") {
            "CaptureDenominationsFragment"
        } else {
            "EditUserActivity"
        }
    }
}
