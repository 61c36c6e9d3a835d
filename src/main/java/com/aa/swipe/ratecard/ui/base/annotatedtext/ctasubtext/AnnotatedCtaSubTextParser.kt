/*
 * Turns HTML call-to-action text into an AnnotatedString after filling in color placeholders.
 * Subclasses supply four color strings. create replaces each brace placeholder with a CSS color
 * declaration and then hands the result to the Compose HTML parser.
 */
package com.aa.swipe.ratecard.ui.base.annotatedtext.ctasubtext

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import factory.ModelFactory

/**
 * Specifies methods for creating custom AnnotatedString html subtext tags with color values.
 */
public abstract class AnnotatedCtaSubTextParser : ModelFactory {

    @Composable
    override fun create(htmlString: String): AnnotatedString {
        var out = htmlString
        val colors = mapOf(
            "{DISCOUNT_COLOR_1}" to discountColor1(),
            "{DISCOUNT_COLOR_2}" to discountColor2(),
            "{INTRO_COLOR_1}" to introColor1(),
            "{INTRO_COLOR_2}" to introColor2(),
        )
        // For example, if discountColor1 returns "#FF0000", then style="{DISCOUNT_COLOR_1}"
        // becomes style="color:#FF0000;". Text with no placeholders passes through unchanged.
        colors.forEach { (placeholder, value) ->
            out = out.replace(placeholder, "color:$value;")
        }
        return AnnotatedString.fromHtml(out)
    }

    @Composable
    public abstract fun discountColor1(): String

    @Composable
    public abstract fun discountColor2(): String

    @Composable
    public abstract fun introColor1(): String

    @Composable
    public abstract fun introColor2(): String
}
