/*
 * Parses HTML call-to-action text straight into an AnnotatedString with the Compose HTML parser.
 * It does no placeholder substitution, so any brace color placeholders reach the parser
 * unresolved.
 */
package com.aa.swipe.ratecard.ui.base.annotatedtext.ctasubtext

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import factory.ModelFactory

/**
 * Simple AnnotatedString parser using Built-In [AnnotatedString.fromHtml] parser.
 */
public class DefaultAnnotatedCtaSubTextParser : ModelFactory {
    @Composable
    override fun create(htmlString: String): AnnotatedString {
        return AnnotatedString.fromHtml(htmlString = htmlString)
    }
}
