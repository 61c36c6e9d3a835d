/*
 * Builds a SpannableString from the disclosure text in which the placeholder substring is both
 * bold and clickable. The clickable part is a ClickSpan that runs onClick and gets the given color
 * resource. The text and placeholder default to string resources, so callers usually pass only the
 * context and the click handler.
 */
package com.elvodex.util

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.annotation.ColorRes
import com.aa.swipe.R

object DisclosureSpannable {

    fun createDisclosureSpannable(
        context: Context,
        @ColorRes spannableColorResId: Int = R.color.aa_blue_5198e6,
        disclosureText: String = context.getString(R.string.disclosure_text),
        disclosurePlaceholder: String = context.getString(R.string.disclosure_placeholder),
        onClick: () -> Unit
    ): SpannableString {
        val spannable = SpannableString(disclosureText)

        val disclosureSpan = ClickSpan(onClick, context, spannableColorResId)

        // indexOf finds only the first match, so only that occurrence is styled. For example, a
        // 5-character placeholder found at index 10 gives a span range of 10 to 15, with the end
        // exclusive.
        val start = disclosureText.indexOf(disclosurePlaceholder)
        val end = start + disclosurePlaceholder.length

        spannable.setSpan(disclosureSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannable
    }
}
