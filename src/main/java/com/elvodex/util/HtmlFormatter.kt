/*
 * Parses the HTML into a mutable spanned copy, then swaps each link span for one that paints in
 * the caller's colour and underline setting, keeping each link's range and flags.
 */
package com.elvodex.util

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.URLSpan

/** Turns server HTML (paywall disclaimers) into styled text whose links take the given colour. */
object HtmlFormatter {
    fun toSpanned(html: String, underline: Boolean, linkColor: Int): CharSequence {
        val text = SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY))
        // getSpans returns an array collected before the loop starts, so removing and adding spans
        // inside the loop does not change what is iterated.
        text.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            // Reusing the original flags keeps the same edge behaviour for the new span.
            val flags = text.getSpanFlags(span)
            text.removeSpan(span)
            text.setSpan(object : URLSpan(span.url) {
                override fun updateDrawState(paint: TextPaint) {
                    paint.color = linkColor
                    paint.isUnderlineText = underline
                }
            }, start, end, flags)
        }
        return text
    }
}
