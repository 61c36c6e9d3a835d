package locale

import android.content.Context
import androidx.core.os.ConfigurationCompat

/** The language code of the app's current locale (the first of the configuration's locales), e.g. "fr". */
fun getLanguage(context: Context): String =
    ConfigurationCompat.getLocales(context.resources.configuration)[0]?.language ?: ""
