/*
 * Builds support and help-center URLs from string resources by joining a scheme, a domain, a
 * language part and a page path.
 */
package com.elvodex.util

import android.content.Context
import android.content.res.Resources
import com.aa.swipe.R

class LocalizedHelpUrls {
    companion object {
        // These apps use a fixed help path instead of a language-specific one
        fun getLocalizedString(context: Context, stringRes: Int): String = if (context.getString(R.string.app_name) == "Kestrel" || context.getString(R.string.app_name) == "Harbor") {
            context.getString(R.string.https_scheme) +
                context.getString(R.string.support_domain) +
                context.getString(R.string.support_default_path) +
                context.getString(stringRes)
        } else {
            buildLocalizedUrl(context, stringRes, getDeviceLanguage())
        }

        fun buildLocalizedUrl(context: Context, stringRes: Int, languageCode: String): String = context.getString(R.string.https_scheme) +
            context.getString(R.string.support_domain) +
            "/$languageCode" +
            context.getString(stringRes)

        fun getHelpCenterUrl(resources: Resources): String = resources.getString(R.string.https_scheme) +
            resources.getString(R.string.zendesk_domain) +
            "/hc/" +
            (if (resources.configuration.locale.language == "en") "en-us" else resources.configuration.locale.language) +
            resources.getString(R.string.help_center_host)

        fun getMaspUrl(resources: Resources): String = resources.getString(R.string.https_scheme) +
            resources.getString(R.string.support_domain) +
            "/masp/en-us" +
            resources.getString(R.string.masp_tos)

        /**
         * Only en and es are kept, so a system language of fr, for example, falls back to en.
         */
        fun getDeviceLanguage(): String = listOf("en", "es").firstOrNull { it == Resources.getSystem().configuration.locale.language } ?: "en"
    }
}
