package theme

import androidx.compose.ui.graphics.Color
import tokens.AppColors as Tokens

/** Colours of the design system's screens, over the design tokens. */
object AppColors {
    /** Primary text on a page or a container. */
    val text: Color = Tokens.onSurface.color

    /** The fill of an in-list banner (a container on the page). */
    val banner = BannerColors(background = Tokens.container.color)

    /** Text inside content cards. */
    object Content {
        val text: Color = Tokens.onContainer.color
    }
}

class BannerColors(val background: Color)
