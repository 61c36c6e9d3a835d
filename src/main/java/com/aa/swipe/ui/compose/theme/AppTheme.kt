/*
 * Defines the app's Compose theme values as data classes with complete defaults and exposes them
 * through static composition locals held by the AppTheme object, whose composable getters read the
 * currently provided value. When no provider sits above a caller, each local falls back to the
 * default instance built in its factory. The font, size and dimension getters all read nested
 * fields of the single ThemeTypography value instead of separate locals. The AppTheme function
 * nests MaterialTheme inside SwipeThemeV2, so content gets both.
 */
package com.aa.swipe.ui.compose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import palette.PaletteColor
import tokens.AppColors as Tokens
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The app's Compose theme: the brand's token sets are provided as composition locals (see
 * SwipeThemeV2) and read through the accessors here.
 */
object AppTheme {
    /**
     * These are static locals: when a provided value changes, everything under its provider
     * recomposes, not only the readers, which suits values that rarely change.
     */
    val localColors = staticCompositionLocalOf { ThemeColors() }
    val localTypography = staticCompositionLocalOf { ThemeTypography() }
    val localShapes = staticCompositionLocalOf { ThemeShapes() }
    val localSpacing = staticCompositionLocalOf { ThemeSpacing() }
    val localElevation = staticCompositionLocalOf { ThemeElevation() }
    val localStrokes = staticCompositionLocalOf { ThemeStrokes() }
    val localRadii = staticCompositionLocalOf { ThemeRadii() }
    val localMotion = staticCompositionLocalOf { ThemeMotion() }
    val localBorders = staticCompositionLocalOf { ThemeBorders() }

    /** The colour set in use, picked from the light and dark ones by the system mode. */
    val localColorSet = staticCompositionLocalOf { ThemeColorSet() }
    /**
     * Both default colour sets hold the same ThemeColors(); only the dark flag differs.
     */
    val localLightColors = staticCompositionLocalOf { ThemeColorSet() }
    val localDarkColors = staticCompositionLocalOf { ThemeColorSet(dark = true) }

    /** The mode set in use, picked from the regular and compact ones by the screen height. */
    val localModeSet = staticCompositionLocalOf { ThemeModeSet() }
    /**
     * Defaults to the regular mode set, with 16 dp of screen padding.
     */
    val localPaddings = staticCompositionLocalOf { ThemeModeSet() }
    /**
     * Defaults to the compact mode set, with 12 dp of screen padding.
     */
    val localDarkMode = staticCompositionLocalOf { ThemeModeSet(compact = true) }

    /**
     * Each ReadOnlyComposable getter only reads a local, so Compose can call it without creating a
     * group of its own.
     */
    val colors: ThemeColors
        @Composable @ReadOnlyComposable get() = localColors.current

    val typography: ThemeTypography
        @Composable @ReadOnlyComposable get() = localTypography.current

    val fonts: ThemeFonts
        @Composable @ReadOnlyComposable get() = localTypography.current.fonts

    val fontFamilies: ThemeFontFamilies
        @Composable @ReadOnlyComposable get() = localTypography.current.fontFamilies

    val textSizes: ThemeTextSizes
        @Composable @ReadOnlyComposable get() = localTypography.current.textSizes

    val fontSizes: ThemeFontSizes
        @Composable @ReadOnlyComposable get() = localTypography.current.fontSizes

    /**
     * Returns text sizes (ThemeContentSizes), not colours.
     */
    val contentColors: ThemeContentSizes
        @Composable @ReadOnlyComposable get() = localTypography.current.contentSizes

    /**
     * Not composable: returns the SwipeThemeColors object directly, regardless of any provider.
     */
    val swipeColors: SwipeThemeColors
        get() = SwipeThemeColors

    val dimens: ThemeDimens
        @Composable @ReadOnlyComposable get() = localTypography.current.dimens

    /** Fixed colours of the stacked cards (the likes-you first-up stack) and their border. */
    object Colors {
        /**
         * Built once from the token colours when Colors is first used, so these colours do not
         * follow a provided theme.
         */
        val stackFar = PaletteColor(Tokens.outlineVariant.color)
        val stackNear = PaletteColor(Tokens.container.color)
        val border = PaletteColor(Tokens.outline.color)
    }

    /** Brushes drawn over content. */
    object Brushes {
        /** Paints text laid over a photo (the likes-you cards' name and reaction rows): white. */
        val onImage: Brush = SolidColor(Color.White)
    }
}

/**
 * Draws [content] in the app's theme: the brand's tokens and the Material colour scheme built
 * from them.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // MaterialTheme sits inside SwipeThemeV2, so the content gets whatever SwipeThemeV2 provides
    // as well as the Material colour scheme.
    SwipeThemeV2 {
        MaterialTheme(colorScheme = defaultColorScheme, content = content)
    }
}

/**
 * Shared defaults of the data classes below; Brand, for instance, fills primary, accent, brand,
 * the buttons, the badges and the gradient start.
 */
private val Ink = Color(0xFF1F1F1F)
private val Grey = Color(0xFF6E6E6E)
private val Brand = Color(0xFFE53B59)
private val White = Color(0xFFFFFFFF)

/**
 * Every field has a default, so ThemeColors() is a complete set and copy() overrides single
 * colours. palette() returns this same instance. textColors() draws from textPrimary and
 * textSecondary, not from primaryText and secondaryText.
 */
data class ThemeColors(
    val primary: Color = Brand,
    val onPrimary: Color = White,
    val accent: Color = Brand,
    val brand: Color = Brand,
    val brandElite: Color = Color(0xFFFE9402),
    val brandLuxe: Color = Color(0xFF3A3A3F),
    val brandPromotion: Color = Color(0xFF62E0C5),
    val background: Color = White,
    val surface: Color = White,
    val onSurface: Color = Ink,
    val border: Color = Color(0xFFCBCBCB),
    val divider: Color = Color(0xFFE6E6E6),
    val disabled: Color = Color(0xFFB3B3B3),
    val buttonBackground: Color = Brand,
    val buttonText: Color = White,
    val ctaBackground: Color = Brand,
    val dialogBackground: Color = White,
    val modal: BrushColor = BrushColor(White),
    val rewardAdBackground: Color = Color(0xFF6E49C5),
    val dating: Color = Brand,
    val social: Color = Color(0xFF16A7DC),
    val drawerIcon: Color = Ink,
    val iconTint: Color = Ink,
    val gradientStart: Color = Brand,
    val gradientEnd: Color = Color(0xFFD96B34),
    val link: Color = Color(0xFF1565C0),
    val linkText: Color = Color(0xFF1565C0),
    val modalText: Color = Ink,
    val error: Color = Color(0xFFD32F2F),
    val onAaWhite: Color = White,
    val onKeyLineDefault: Color = Ink,
    val primaryText: Color = Ink,
    val secondaryText: Color = Grey,
    val textPrimary: Color = Ink,
    val textSecondary: Color = Grey,
    val textBrand: Color = Brand,
    val textHint: Color = Color(0xFF9E9E9E),
    val textInactive: Color = Color(0xFF9E9E9E),
    val textOnGradient: Color = White,
    val selectedText: Color = Ink,
    val unselectedText: Color = Grey,
    val title: Color = Ink,
    val subtitle: Color = Grey,
    val buttonTextColor: Color = White,
    val badgeBackground: Color = Brand,
    val badgeText: Color = White,
    val reactionText: Color = Ink,
    val chipBorder: Color = Color(0xFFCBCBCB),
    val chipBackground: Color = Color(0xFFF3F3F3),
    /** Cards in a conversation (a reaction's photo, bio or prompt) and their outline. */
    val cardBackground: Color = White,
    val cardBorder: Color = Color(0xFFCBCBCB),
) {
    /** The colours as a palette (primary, accent, brand...). */
    fun palette(): ThemeColors = this

    /** The text colours. */
    fun textColors(): ThemeTextColors = ThemeTextColors(primary = textPrimary, secondary = textSecondary)
}

/**
 * Pairs the primary and secondary text colours that ThemeColors.textColors() picks.
 */
data class ThemeTextColors(val primary: Color, val secondary: Color)

/**
 * Every family defaults to SansSerif. The text styles carry Ink as their colour, so text drawn
 * with them is Ink unless the caller overrides it.
 */
data class ThemeFonts(
    val DefaultFont: FontFamily = FontFamily.SansSerif,
    val primary: FontFamily = FontFamily.SansSerif,
    val regular: FontFamily = FontFamily.SansSerif,
    val family: FontFamily = FontFamily.SansSerif,
    val fontFamily: FontFamily = FontFamily.SansSerif,
    val body: TextStyle = TextStyle(fontFamily = FontFamily.SansSerif, fontSize = 16.sp, color = Ink),
    val bodyMedium: TextStyle = TextStyle(fontFamily = FontFamily.SansSerif, fontSize = 14.sp, color = Ink),
    val bodySmall: TextStyle = TextStyle(fontFamily = FontFamily.SansSerif, fontSize = 12.sp, color = Ink),
    val titleLarge: TextStyle = TextStyle(fontFamily = FontFamily.SansSerif, fontSize = 22.sp, fontWeight = FontWeight.Bold, color = Ink),
    val titleSmall: TextStyle = TextStyle(fontFamily = FontFamily.SansSerif, fontSize = 16.sp, fontWeight = FontWeight.Bold, color = Ink),
    val headlineLarge: TextStyle = TextStyle(fontFamily = FontFamily.SansSerif, fontSize = 28.sp, fontWeight = FontWeight.Bold, color = Ink),
    val largeAlt: TextStyle = TextStyle(fontFamily = FontFamily.SansSerif, fontSize = 24.sp, fontWeight = FontWeight.Bold, color = Ink),
)

/**
 * Reached through AppTheme.fontFamilies; every family defaults to SansSerif.
 */
data class ThemeFontFamilies(
    val primary: FontFamily = FontFamily.SansSerif,
    val regular: FontFamily = FontFamily.SansSerif,
    val button: FontFamily = FontFamily.SansSerif,
)

/**
 * Reached through AppTheme.textSizes. These are named sizes in sp, several sharing a value; for
 * example, body, button, subtitle and dialogBody are all 16 sp.
 */
data class ThemeTextSizes(
    val body: TextUnit = 16.sp,
    val button: TextUnit = 16.sp,
    val caption: TextUnit = 12.sp,
    val cardTitle: TextUnit = 20.sp,
    val cardSubtitle: TextUnit = 14.sp,
    val checkoutTitle: TextUnit = 22.sp,
    val dialogTitle: TextUnit = 20.sp,
    val dialogBody: TextUnit = 16.sp,
    val header: TextUnit = 24.sp,
    val label: TextUnit = 14.sp,
    val secondary: TextUnit = 14.sp,
    val selectedTitle: TextUnit = 18.sp,
    val small: TextUnit = 12.sp,
    val subtitle: TextUnit = 16.sp,
    val title: TextUnit = 18.sp,
    val title2: TextUnit = 20.sp,
)

/**
 * Reached through AppTheme.fontSizes and kept apart from ThemeTextSizes; caption is 12 sp in both.
 */
data class ThemeFontSizes(
    val body: TextUnit = 16.sp,
    val caption: TextUnit = 12.sp,
    val compact: TextUnit = 14.sp,
    val heading: TextUnit = 24.sp,
    val headline: TextUnit = 28.sp,
    val regular: TextUnit = 16.sp,
    val title: TextUnit = 20.sp,
)

/** Text sizes of content by its emphasis. */
data class ThemeContentSizes(
    val content: TextUnit = 16.sp,
    val muted: TextUnit = 14.sp,
    val disabled: TextUnit = 14.sp,
)

/**
 * The single value behind localTypography. Besides its own sizes and styles, it nests the font,
 * size, content-size and dimension sets that the AppTheme getters return, each defaulting to its
 * own no-argument instance.
 */
data class ThemeTypography(
    val fontFamily: FontFamily = FontFamily.SansSerif,
    val body: TextUnit = 16.sp,
    val title: TextUnit = 20.sp,
    val fontSize: TextUnit = 16.sp,
    val bodySize: TextUnit = 16.sp,
    val buttonSize: TextUnit = 16.sp,
    val titleSize: TextUnit = 20.sp,
    val caption: TextStyle = TextStyle(fontFamily = FontFamily.SansSerif, fontSize = 12.sp, color = Grey),
    val asBody2: TextStyle = TextStyle(fontFamily = FontFamily.SansSerif, fontSize = 14.sp, color = Ink),
    val asCaption: TextStyle = TextStyle(fontFamily = FontFamily.SansSerif, fontSize = 12.sp, color = White),
    val asFinePrint: TextStyle = TextStyle(fontFamily = FontFamily.SansSerif, fontSize = 10.sp, color = Grey),
    val picassoBody1: TextStyle = TextStyle(fontFamily = FontFamily.SansSerif, fontSize = 16.sp, color = Ink),
    val picassoBody2On3: TextStyle = TextStyle(fontFamily = FontFamily.SansSerif, fontSize = 14.sp, color = Ink),
    val picassoTitle: TextStyle = TextStyle(fontFamily = FontFamily.SansSerif, fontSize = 22.sp, fontWeight = FontWeight.Bold, color = Ink),
    val boostTitle: TextStyle = TextStyle(fontFamily = FontFamily.SansSerif, fontSize = 24.sp, fontWeight = FontWeight.Bold, color = Color(0xFF6E49C5)),
    val fonts: ThemeFonts = ThemeFonts(),
    val fontFamilies: ThemeFontFamilies = ThemeFontFamilies(),
    val textSizes: ThemeTextSizes = ThemeTextSizes(),
    val fontSizes: ThemeFontSizes = ThemeFontSizes(),
    val contentSizes: ThemeContentSizes = ThemeContentSizes(),
    val dimens: ThemeDimens = ThemeDimens(),
)

/**
 * Reached through AppTheme.dimens as part of ThemeTypography.
 */
data class ThemeDimens(
    val subtitleLineHeight: TextUnit = 20.sp,
    val buttonTextSize: TextUnit = 16.sp,
)

/**
 * Corner sizes in dp; ThemeShapes.shapes() rounds buttons by large, which is 16 dp.
 */
data class ThemeShapes(val small: Dp = 4.dp, val medium: Dp = 8.dp, val large: Dp = 16.dp)

data class ThemeSpacing(val small: Dp = 8.dp, val medium: Dp = 16.dp, val large: Dp = 24.dp)

data class ThemeElevation(val low: Dp = 2.dp, val high: Dp = 8.dp)

data class ThemeStrokes(val thin: Dp = 1.dp, val thick: Dp = 2.dp)

/**
 * pill is a fixed 50 dp radius, which fully rounds the ends of anything up to 100 dp tall.
 */
data class ThemeRadii(val small: Dp = 4.dp, val medium: Dp = 12.dp, val pill: Dp = 50.dp)

/**
 * Durations in milliseconds.
 */
data class ThemeMotion(val shortMillis: Int = 150, val longMillis: Int = 300)

/**
 * The default border colour matches ThemeColors.border and chipBorder.
 */
data class ThemeBorders(val width: Dp = 1.dp, val color: Color = Color(0xFFCBCBCB))

/** A light or dark colour set. */
data class ThemeColorSet(val dark: Boolean = false, val colors: ThemeColors = ThemeColors())

/** Paddings of a regular or a compact (small) screen. */
data class ThemeModeSet(val compact: Boolean = false, val screen: Dp = if (compact) 12.dp else 16.dp)
