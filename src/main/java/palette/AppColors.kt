package palette

import androidx.compose.ui.graphics.Color
import tokens.AppColors as Tokens

/** One colour of the palette; [mutedColor] is its lighter, secondary-text form. */
class PaletteColor(val color: Color) {
    val mutedColor: Color get() = color.copy(alpha = 0.6f)
}

/** The app palette the design-system buttons and texts take, over the design tokens. */
object AppColors {
    val surface = PaletteColor(Tokens.surface.color)
    val onPrimary = PaletteColor(Tokens.onPrimary.color)

    fun surface(): Color = surface.color

    fun buttonContent(): PaletteColor = onPrimary

    object Brand {
        fun primary(): PaletteColor = PaletteColor(Tokens.primary.color)
    }

    object Text {
        val primary = PaletteColor(Tokens.onSurface.color)
    }
}

/** Surface fills: a page ([primary]) and a container on it ([secondary]). */
object SurfaceColors {
    val primary = PaletteColor(Tokens.surface.color)
    val secondary = PaletteColor(Tokens.container.color)
}

/** Fills of a text button: none at rest ([base]), a light brand tint while pressed ([accent]). */
object TextButtonPalette {
    fun base(): PaletteColor = PaletteColor(Color.Transparent)

    fun accent(): PaletteColor = PaletteColor(Tokens.primary.color.copy(alpha = 0.12f))
}
