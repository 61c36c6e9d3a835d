/*
 * Reads the default locale on every access and joins language and country with a hyphen, so en and
 * US give en-US, and an empty country gives en-.
 */
package app.di

import android.content.Context
import app.locale.LocaleProvider
import java.util.Locale

class LocaleTagProvider(
    private val context: Context,
) : LocaleProvider {
    override val localeTag: String
        get() = String.format(
            Locale.US,
            "%s-%s",
            Locale.getDefault().language,
            Locale.getDefault().country
        )
}
