package factory

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

// Builds the displayed text for the given input string.
interface ModelFactory {
    /**
     * Marked Composable, so create may only be called during composition.
     */
    @Composable
    fun create(text: String): AnnotatedString
}
