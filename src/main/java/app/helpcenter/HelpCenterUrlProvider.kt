/*
 * Builds the help-center URL by joining a base URL resource, an id resource, a fixed "/hc/en-us"
 * path and a query resource.
 */
package app.helpcenter

import android.content.Context
import com.aa.swipe.R

class HelpCenterUrlProvider constructor(private val context: Context) {

    fun getHelpCenterUrl(): String {
        return context.getString(R.string.help_center_base_url) + context.getString(R.string.instabridge_zendesk_id) + "/hc/en-us" + context.getString(R.string.home_dashboard_help_center_query)
    }
}
