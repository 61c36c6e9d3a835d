/*
 * Sets up the composition locals that the app's theme reads. SwipeThemeV2 installs one fixed array
 * of design-token providers. SystemModesProvider then chooses the color set and the mode set from
 * values those providers have just supplied. The nesting order matters: SystemModesProvider reads
 * AppTheme.localDarkColors, localLightColors, localDarkMode and localPaddings through .current,
 * and those hold the token values only inside the outer CompositionLocalProvider.
 * defaultColorScheme separately builds a Material 3 ColorScheme from AppColors. The string
 * constants at the end match the name prefixes of the provider arrays.
 */
package com.aa.swipe.ui.compose.theme


import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.platform.LocalConfiguration
import tokens.AppColors

/**
 * The token providers must enclose SystemModesProvider; if they were moved inside it, its .current
 * reads would see whatever those locals held before rather than the token set.
 */
@Composable
fun SwipeThemeV2(
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        *getChispaThemeProviders(),
    ) {
        SystemModesProvider {
            content()
        }
    }
}

/**
 * Provides the color set for the system dark mode and the mode set for small screens.
 */
@Composable
fun SystemModesProvider(
    content: @Composable () -> Unit,
) {
    // Heights of 812 dp or less count as small, so a height of 812 takes the small-screen branch
    // and 813 does not. The value comes from the current Configuration, so a configuration change
    // recomposes with the new height.
    val isSmallScreen = LocalConfiguration.current.screenHeightDp <= 812
    // Both entries copy values provided one level up. localColorSet gets the dark or light set
    // depending on isSystemInDarkTheme. localModeSet gets localDarkMode when isSmallScreen is true
    // and localPaddings otherwise.
    CompositionLocalProvider(
        AppTheme.localColorSet provides if (isSystemInDarkTheme()) AppTheme.localDarkColors.current else AppTheme.localLightColors.current,
        AppTheme.localModeSet provides if (isSmallScreen) AppTheme.localDarkMode.current else AppTheme.localPaddings.current,
    ) {
        content()
    }
}

/**
 * A new ColorScheme is built on every read during composition. The arguments are positional, so
 * moving a line changes which color role receives that color. After the outline entries, container
 * and onContainer fill every remaining slot.
 */
val defaultColorScheme: ColorScheme
    @Composable
    get() {
        val colors = AppColors
        return ColorScheme(
            colors.primary.color,
            colors.onPrimary.color,
            colors.secondary.color,
            colors.onSecondary.color,
            colors.tertiary.color,
            colors.onTertiary.color,
            colors.error.color,
            colors.onError.color,
            colors.background.color,
            colors.surface.color,
            colors.onSurface.color,
            colors.surface.color,
            colors.onSurface.color,
            colors.container.color,
            colors.onContainer.color,
            colors.container.color,
            colors.onContainer.color,
            colors.container.color,
            colors.onContainer.color,
            colors.container.color,
            colors.onContainer.color,
            colors.container.color,
            colors.outline.color,
            colors.outlineVariant.color,
            colors.container.color,
            colors.onContainer.color,
            colors.onContainer.color,
            colors.onContainer.color,
            colors.container.color,
            colors.container.color,
            colors.container.color,
            colors.container.color,
            colors.container.color,
            colors.container.color,
            colors.container.color,
            colors.container.color,
        )
    }

/**
 * Returns one fixed array. Callers spread it with *, so each entry becomes a separate provided
 * value in CompositionLocalProvider.
 */
fun getChispaThemeProviders(): Array<ProvidedValue<out Any>> = chispaThemeProviders

/**
 * Every provider array binds the same thirteen AppTheme locals in the same order and differs only
 * in which token object supplies the values. A new AppTheme local has to be added to each array,
 * or that set leaves it unprovided.
 */
private val blkThemeProviders =
    arrayOf(
        AppTheme.localColors provides blk.Colors,
        AppTheme.localTypography provides blk.Typography,
        AppTheme.localShapes provides blk.Shapes,
        AppTheme.localSpacing provides blk.Spacing,
        AppTheme.localElevation provides blk.Elevation,
        AppTheme.localLightColors provides blk.IconSizes,
        AppTheme.localStrokes provides blk.Strokes,
        AppTheme.localRadii provides blk.Radii,
        AppTheme.localPaddings provides blk.Paddings,
        AppTheme.localMotion provides blk.Motion,
        AppTheme.localBorders provides blk.Borders,
        AppTheme.localDarkColors provides blk.DarkColors,
        AppTheme.localDarkMode provides blk.DarkMode,
    )

/**
 * This is the array that getChispaThemeProviders returns, and therefore the set SwipeThemeV2
 * installs.
 */
private val chispaThemeProviders =
    arrayOf(
        AppTheme.localColors provides chispa.Colors,
        AppTheme.localTypography provides chispa.Typography,
        AppTheme.localShapes provides chispa.Shapes,
        AppTheme.localSpacing provides chispa.Spacing,
        AppTheme.localElevation provides chispa.Elevation,
        AppTheme.localLightColors provides chispa.IconSizes,
        AppTheme.localStrokes provides chispa.Strokes,
        AppTheme.localRadii provides chispa.Radii,
        AppTheme.localPaddings provides chispa.Paddings,
        AppTheme.localMotion provides chispa.Motion,
        AppTheme.localBorders provides chispa.Borders,
        AppTheme.localDarkColors provides chispa.DarkColors,
        AppTheme.localDarkMode provides chispa.DarkMode,
    )

private val upwardThemeProviders =
    arrayOf(
        AppTheme.localColors provides upward.Colors,
        AppTheme.localTypography provides upward.Typography,
        AppTheme.localShapes provides upward.Shapes,
        AppTheme.localSpacing provides upward.Spacing,
        AppTheme.localElevation provides upward.Elevation,
        AppTheme.localLightColors provides upward.IconSizes,
        AppTheme.localStrokes provides upward.Strokes,
        AppTheme.localRadii provides upward.Radii,
        AppTheme.localPaddings provides upward.Paddings,
        AppTheme.localMotion provides upward.Motion,
        AppTheme.localBorders provides upward.Borders,
        AppTheme.localDarkColors provides upward.DarkColors,
        AppTheme.localDarkMode provides upward.DarkMode,
    )
private val salamsThemeProviders =
    arrayOf(
        AppTheme.localColors provides salams.Colors,
        AppTheme.localTypography provides salams.Typography,
        AppTheme.localShapes provides salams.Shapes,
        AppTheme.localSpacing provides salams.Spacing,
        AppTheme.localElevation provides salams.Elevation,
        AppTheme.localLightColors provides salams.IconSizes,
        AppTheme.localStrokes provides salams.Strokes,
        AppTheme.localRadii provides salams.Radii,
        AppTheme.localPaddings provides salams.Paddings,
        AppTheme.localMotion provides salams.Motion,
        AppTheme.localBorders provides salams.Borders,
        AppTheme.localDarkColors provides salams.DarkColors,
        AppTheme.localDarkMode provides salams.DarkMode,
    )
private val yuzuThemeProviders =
    arrayOf(
        AppTheme.localColors provides yuzu.Colors,
        AppTheme.localTypography provides yuzu.Typography,
        AppTheme.localShapes provides yuzu.Shapes,
        AppTheme.localSpacing provides yuzu.Spacing,
        AppTheme.localElevation provides yuzu.Elevation,
        AppTheme.localLightColors provides yuzu.IconSizes,
        AppTheme.localStrokes provides yuzu.Strokes,
        AppTheme.localRadii provides yuzu.Radii,
        AppTheme.localPaddings provides yuzu.Paddings,
        AppTheme.localMotion provides yuzu.Motion,
        AppTheme.localBorders provides yuzu.Borders,
        AppTheme.localDarkColors provides yuzu.DarkColors,
        AppTheme.localDarkMode provides yuzu.DarkMode,
    )

/**
 * Each of these string keys matches the name prefix of one provider array above.
 */
const val SALAMS = "salams"

const val BLK = "blk"

const val CHISPA = "chispa"

const val UPWARD = "upward"

const val YUZU = "yuzu"
