/*
 * Builds one brand's theme token set as top-level values. A single BrandColor fills the
 * brand-facing slots of Colors, and most other tokens are theme objects built with their default
 * arguments.
 */
package salams

import androidx.compose.ui.graphics.Color
import com.aa.swipe.ui.compose.theme.ThemeBorders
import com.aa.swipe.ui.compose.theme.ThemeColorSet
import com.aa.swipe.ui.compose.theme.ThemeColors
import com.aa.swipe.ui.compose.theme.ThemeElevation
import com.aa.swipe.ui.compose.theme.ThemeModeSet
import com.aa.swipe.ui.compose.theme.ThemeMotion
import com.aa.swipe.ui.compose.theme.ThemeRadii
import com.aa.swipe.ui.compose.theme.ThemeShapes
import com.aa.swipe.ui.compose.theme.ThemeSpacing
import com.aa.swipe.ui.compose.theme.ThemeStrokes
import com.aa.swipe.ui.compose.theme.ThemeTypography

// Design tokens of a fourth brand, provided by SwipeThemeV2.

private val BrandColor = Color(0xFF00796B)

/**
 * Slots not named here keep ThemeColors' defaults, so only these seven take BrandColor.
 */
val Colors = ThemeColors(primary = BrandColor, accent = BrandColor, brand = BrandColor, buttonBackground = BrandColor, ctaBackground = BrandColor, textBrand = BrandColor, gradientStart = BrandColor)
val Typography = ThemeTypography()
val Shapes = ThemeShapes()
val Spacing = ThemeSpacing()
val Elevation = ThemeElevation()
val IconSizes = ThemeColorSet(colors = Colors)
val Strokes = ThemeStrokes()
val Radii = ThemeRadii()
val Paddings = ThemeModeSet()
val Motion = ThemeMotion()
val Borders = ThemeBorders()
/**
 * Built from the same Colors as IconSizes and differs from it only by dark = true.
 */
val DarkColors = ThemeColorSet(dark = true, colors = Colors)
val DarkMode = ThemeModeSet(compact = true)
