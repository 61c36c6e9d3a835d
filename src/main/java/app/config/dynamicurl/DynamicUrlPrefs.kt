/*
 * Keeps dynamic API and websocket URL overrides and a clear timestamp in a private
 * SharedPreferences file, and each setter writes asynchronously through apply().
 */
package app.config.dynamicurl

import android.content.Context
import android.content.SharedPreferences
import com.aa.swipe.R

class DynamicUrlPrefs(context: Context) {
    private val DYNAMIC_URL_PREFS_FILE = "DYNAMIC_URL_PREFS_FILE"

    private val dynamicUrlPrefs: SharedPreferences = context.getSharedPreferences(DYNAMIC_URL_PREFS_FILE, Context.MODE_PRIVATE)

    private val defaultUrl = context.getString(R.string.aws_base_api_url)

    private val prefsDynamicApiUrl = "dynamicApiUrl"
    private val prefsDynamicWebsocketsUrl = "prefsDynamicWebsocketsUrl"
    private val prefsDynamicUrlClearDate = "dynamicUrlClearTime"

    /**
     * Returns DATE_NOT_INITIATED (-1) when no clear time has been saved yet.
     */
    fun getClearDate(): Long = dynamicUrlPrefs.getLong(prefsDynamicUrlClearDate, DATE_NOT_INITIATED)

    fun setApiUrl(value: String) = dynamicUrlPrefs.edit().putString(prefsDynamicApiUrl, value).apply()

    fun setClearDate(value: Long) = dynamicUrlPrefs.edit().putLong(prefsDynamicUrlClearDate, value).apply()

    /**
     * Passing null removes the stored websocket URL, because a SharedPreferences editor treats a
     * null string as a removal.
     */
    fun setWebsocketsUrl(value: String?) = dynamicUrlPrefs.edit().putString(prefsDynamicWebsocketsUrl, value).apply()

    companion object {
        const val DATE_NOT_INITIATED = -1L
    }
}
