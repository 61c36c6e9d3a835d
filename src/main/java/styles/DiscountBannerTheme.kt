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
    val firstTier = colors(0xFF6E49C5, 0xFF9A7BE6)
    val secondTier = colors(0xFF16A7DC, 0xFF6FD0F2)
    val thirdTier = colors(0xFF1E5BD8, 0xFF5E8CF0)

    private fun colors(background: Long, light: Long) = DiscountBannerColors(
        background = BrushValue.Solid(Color(background)),
        gradient = BrushValue.Gradient(Brush.verticalGradient(listOf(Color(light), Color(background)))),
        headerTextColor = 0xFFFFFFFF,
    )
}
