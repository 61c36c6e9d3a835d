package com.aa.swipe.ui.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/** The app's shapes in the composition (the ones AppTheme provides). */
val LocalAppShapes = AppTheme.localShapes

/** Shapes of the components, built from the theme's corner sizes. */
class ThemeComponentShapes(val button: Shape)

/** The components' shapes of this theme: buttons are rounded by the large corner size. */
fun ThemeShapes.shapes(): ThemeComponentShapes = ThemeComponentShapes(button = RoundedCornerShape(large))
