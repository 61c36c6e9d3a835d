/*
 * Fixed colour values of the design tokens, each wrapped in a ColorToken so callers read it
 * through color. The values are created once, when the object is first used.
 */
package tokens

import androidx.compose.ui.graphics.Color

/** One colour role of the design tokens. */
class ColorToken(val color: Color)

/**
 * The colour roles the Material colour scheme is built from.
 */
object AppColors {
    val primary = ColorToken(Color(0xFFD02A4A))
    val onPrimary = ColorToken(Color(0xFFFFFFFF))
    val secondary = ColorToken(Color(0xFF16A7DC))
    val onSecondary = ColorToken(Color(0xFFFFFFFF))
    val tertiary = ColorToken(Color(0xFF6E49C5))
    val onTertiary = ColorToken(Color(0xFFFFFFFF))
    val error = ColorToken(Color(0xFFD32F2F))
    val onError = ColorToken(Color(0xFFFFFFFF))
    /**
     * background and surface share one value.
     */
    val background = ColorToken(Color(0xFFFFFFFF))
    val surface = ColorToken(Color(0xFFFFFFFF))
    val onSurface = ColorToken(Color(0xFF1F1F1F))
    val container = ColorToken(Color(0xFFF3F3F3))
    val onContainer = ColorToken(Color(0xFF1F1F1F))
    val outline = ColorToken(Color(0xFFCBCBCB))
    val outlineVariant = ColorToken(Color(0xFFE6E6E6))
}
