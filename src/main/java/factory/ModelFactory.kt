package factory

import androidx.compose.runtime.Composable
import l1.e_2

// Builds the displayed text for the given input string.
interface ModelFactory {
    /**
     * Marked Composable, so create may only be called during composition.
     */
    @Composable
    fun create(text: String): e_2
}
