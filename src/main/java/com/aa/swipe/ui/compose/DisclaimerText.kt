/*
 * Renders a disclaimer's text in a platform TextView inside Compose so that its link spans stay
 * clickable. The factory builds the TextView once and gives it LinkMovementMethod. The update
 * block then copies each styling argument onto the view on first composition and again on
 * recomposition. Each optional argument is applied only when it is non-null, so an argument that
 * turns null leaves the view with its earlier setting.
 */
package com.aa.swipe.ui.compose

import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import ratecardcommon.Disclaimer

/**
 * A legal text with tappable links (the spans of the disclaimer), drawn by a TextView. The text is
 * the first of [termsAndConditions], [disclaimerText], [wrappedText] given; sizes are a dimen
 * resource ([textSizeRes]) or sp ([fontSize]); line height in sp ([lineHeightSp] or [lineHeight]).
 */
@Composable
fun DisclaimerText(
    modifier: Modifier = Modifier,
    termsAndConditions: Disclaimer? = null,
    disclaimerText: Disclaimer? = null,
    wrappedText: Disclaimer? = null,
    textColor: Color? = null,
    maxLines: Int = Int.MAX_VALUE,
    textSizeRes: Int? = null,
    fontSize: Float? = null,
    linkColorRes: Int? = null,
    lineHeightSp: Float? = null,
    lineHeight: Float? = null,
    textAppearance: Int? = null,
    textAlignment: Int? = null,
) {
    // The first non-null disclaimer wins; when none is given, the view shows an empty string.
    val text = (termsAndConditions ?: disclaimerText ?: wrappedText)?.text ?: ""
    AndroidView(
        modifier = modifier,
        factory = { context -> TextView(context).apply { movementMethod = LinkMovementMethod.getInstance() } },
        update = { view ->
            textAppearance?.let { TextViewCompat.setTextAppearance(view, it) }
            textAlignment?.let { view.textAlignment = it }
            textColor?.let { view.setTextColor(it.toArgb()) }
            linkColorRes?.let { view.setLinkTextColor(ContextCompat.getColor(view.context, it)) }
            when {
                // A dimen resource takes precedence over fontSize, and getDimension already
                // returns scaled pixels, hence the PX unit. Because textAppearance was applied
                // earlier, an explicit size here overrides its size. With neither argument, the
                // appearance's or the TextView's own size stays.
                textSizeRes != null -> view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.resources.getDimension(textSizeRes))
                fontSize != null -> view.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
            }
            (lineHeightSp ?: lineHeight)?.let { sp ->
                TextViewCompat.setLineHeight(view, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, view.resources.displayMetrics).toInt())
            }
            view.maxLines = maxLines
            view.text = text
        },
    )
}
