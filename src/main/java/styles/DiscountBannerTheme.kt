package styles

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import brush.BrushValue

/** Colours of one discount banner: its background, the gradient over it and the header text. */
class DiscountBannerColors(
    val background: BrushValue,
    val gradient: BrushValue,
    val headerTextColor: Long,
)

/** Colours of the à-la-carte discount banners, one set per tier (boosts, notes, super likes). */
object DiscountBannerTheme {
    val firstTier = colors(0xFFA68AF0, 0xFFD4C6F9)
    val secondTier = colors(0xFF16A7DC, 0xFF6FD0F2)
    val thirdTier = colors(0xFF6E9BF2, 0xFFB3CCF9)

    private fun colors(background: Long, light: Long) = DiscountBannerColors(
        background = BrushValue.Solid(Color(background)),
        gradient = BrushValue.Gradient(Brush.verticalGradient(listOf(Color(light), Color(background)))),
        headerTextColor = 0xFF1F1F1F,
    )
}
