package com.elvodex.util

import androidx.core.text.HtmlCompat

/**
 * Turns a string that may carry HTML markup (bold, links, line breaks) into the styled text a
 * TextView shows; null gives empty text.
 */
object TextFormatter {
    fun format(value: String?): CharSequence =
        if (value == null) "" else HtmlCompat.fromHtml(value, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
