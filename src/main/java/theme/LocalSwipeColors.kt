package theme

import androidx.compose.runtime.staticCompositionLocalOf
import tokens.AppColors
import tokens.ColorToken

/** Colour roles of the swipe cards: the card's fill, the accent (buttons, links) and text on the accent. */
class SwipeColors(
    val cardBackground: ColorToken,
    val accent: ColorToken,
    val onAccent: ColorToken,
)

/** The swipe cards' colours in the composition, from the design tokens unless a screen provides others. */
val LocalSwipeColors = staticCompositionLocalOf {
    SwipeColors(cardBackground = AppColors.surface, accent = AppColors.primary, onAccent = AppColors.onPrimary)
}
